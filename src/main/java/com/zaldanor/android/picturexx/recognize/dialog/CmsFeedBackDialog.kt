/*
 * Bottom sheet that lets the user mark content as liked or disliked and posts that choice as
 * feedback. Once the view exists, each click handler notifies likeListener, marks the chosen
 * option selected, and sends a JSON body through vm. A loading overlay shows until the request
 * ends, and the sheet closes only on success.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zaldanor.android.cmsui2.model.JsFeedbackParam
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.vm.CmsFeedBackViewModel
import com.zaldanor.android.picturexx.recognize.vm.FeedBackData
import com.zaldanor.base.dialog.BaseBottomDialog
import com.google.gson.Gson

class CmsFeedBackDialog(private val jsFeedbackParam: JsFeedbackParam) : BaseBottomDialog() {

    val vm = CmsFeedBackViewModel()

    /**
     * Receives the chosen value (LIKE or DISLIKE) before any request is sent, and still receives
     * it when no request goes out because uid is null.
     */
    var likeListener: LikeOrDisLikeClickListener? = null


    /**
     * Serializes a FeedBackData with Gson and submits it under TYPE_LIKE for both likes and
     * dislikes, so only the value field tells them apart. Without a uid nothing is sent and the
     * overlay never shows.
     */
    private fun sendData2Server(value: String) {

        if (jsFeedbackParam.uid == null) {
            return
        }
        requireView().findViewById<FrameLayout>(R.id.pb_loading).visibility = View.VISIBLE
        val feedBackData = FeedBackData(
            jsFeedbackParam.layoutName,
            null,
            "0",
            uid = jsFeedbackParam.uid!!,
            value = value
        )
        // Gson skips null fields by default, so the null comment is left out of the JSON.
        val data = Gson().toJson(feedBackData)
        // The callbacks use view?. rather than requireView(), because requireView() throws once
        // the view is destroyed. On error the overlay hides but the sheet stays open.
        vm.feedback(CmsFeedBackViewModel.TYPE_LIKE.toString(), data, onSuccess = {
            view?.findViewById<FrameLayout>(R.id.pb_loading)?.visibility = View.GONE
            dismiss()
        }, onError = {
            view?.findViewById<FrameLayout>(R.id.pb_loading)?.visibility = View.GONE
        })
    }

    /**
     * Keeps at most one option selected, and any value other than LIKE or DISLIKE clears both.
     */
    private fun setLikeStatus(like: String) {
        when (like) {
            CmsFeedBackViewModel.LIKE -> {
                requireView().findViewById<LinearLayout>(R.id.ll_like).isSelected = true
                requireView().findViewById<LinearLayout>(R.id.ll_dislike).isSelected = false
            }
            CmsFeedBackViewModel.DISLIKE -> {
                requireView().findViewById<LinearLayout>(R.id.ll_like).isSelected = false
                requireView().findViewById<LinearLayout>(R.id.ll_dislike).isSelected = true
            }
            else -> {
                requireView().findViewById<LinearLayout>(R.id.ll_like).isSelected = false
                requireView().findViewById<LinearLayout>(R.id.ll_dislike).isSelected = false
            }
        }
    }

    /**
     * Each tap runs three steps in order: notify likeListener, update the selection, then send the
     * request.
     */
    private fun setListener() {
        requireView().findViewById<LinearLayout>(R.id.ll_like).setSingleClickListener {
            likeListener?.click(CmsFeedBackViewModel.LIKE)
            setLikeStatus(CmsFeedBackViewModel.LIKE)
            sendData2Server(CmsFeedBackViewModel.LIKE)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_dislike)
            .setSingleClickListener {
                likeListener?.click(CmsFeedBackViewModel.DISLIKE)
                setLikeStatus(CmsFeedBackViewModel.DISLIKE)
                sendData2Server(CmsFeedBackViewModel.DISLIKE)
            }
        requireView().findViewById<LinearLayout>(R.id.ll_report).setSingleClickListener {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_cms_feedback, container, false)
    }

    /**
     * Listeners are attached here because setListener relies on requireView(), which only works
     * after onCreateView has returned a view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    interface LikeOrDisLikeClickListener {
        fun click(value: String)
    }
}
