/*
 * A bottom sheet that shows a feedback summary and lets the user close it or send it on. show()
 * puts the content and source into the arguments bundle, adds the dialog with a commit that allows
 * state loss, and returns the instance so the caller can set onSendClick. onCreate reads the
 * arguments back into fields and registers them as common event arguments. initView then binds the
 * views, wires the two clicks and logs exposure. Sending logs a click, passes content and source
 * to the callback, and dismisses.
 */
package com.zaldanor.android.picturexx.recognize.csr

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.dialog.BaseBottomSheetFragment
import com.zaldanor.utils.stability.LogUtils

/**
 * CSR客服引导弹窗
 * 接收feedback_content（信息摘要）
 */
class CSRGuidanceBottomSheetDialog : BaseBottomSheetFragment() {
    
    /**
     * These keys are used when show() writes the bundle and when onCreate reads it, so both sides
     * must use the same constants.
     */
    companion object {
        private const val ARG_FEEDBACK_CONTENT = "feedback_content"
        private const val ARG_FROM = "from"
        
        /**
         * 显示CSR客服引导弹窗
         * @param fragmentManager FragmentManager
         * @param fragment 父Fragment
         * @param userFeedbackContent 信息摘要
         * @param from 来源
         * @return CSRGuidanceBottomSheetDialog实例，可以调用onSendClick设置回调
         */
        fun show(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            userFeedbackContent: String,
            from: String
        ): CSRGuidanceBottomSheetDialog {
            // Values go through the arguments bundle rather than straight into fields, so onCreate
            // can read them from there.
            val dialog = CSRGuidanceBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_FEEDBACK_CONTENT to userFeedbackContent,
                    ARG_FROM to from
                )
            }
            dialog.hostFragment = fragment

            // A failing transaction is only logged, and only in debug mode. The instance is still
            // returned, even though it may never have been added.
            try {
                fragmentManager.beginTransaction()
                    .add(dialog, "CSRGuidanceBottomSheetDialog")
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
            return dialog
        }
    }
    
    /**
     * 发送按钮点击回调
     * @param feedbackContent 发送的反馈内容
     * @param from 来源
     */
    var onSendClick: ((String, String) -> Unit)? = null
    
    private lateinit var feedbackContent: String
    private lateinit var from: String
    private var hostFragment: Fragment? = null
    
    private lateinit var closeIv: ImageView
    private lateinit var feedbackContentTv: TextView
    private lateinit var sendBtn: ImageView
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, so these lateinit fields are set whenever
        // onCreate runs.
        feedbackContent = arguments?.getString(ARG_FEEDBACK_CONTENT) ?: ""
        from = arguments?.getString(ARG_FROM) ?: ""
        // This runs in onCreate, before the exposure and click events in this class are logged.
        updateCommonEventArgs("from" to from, "content" to feedbackContent)
    }
    
    override fun layoutResId(): Int {
        return R.layout.dialog_csr_guidance
    }
    
    override fun initView(rootView: View) {
        closeIv = rootView.findViewById(R.id.close_iv)
        feedbackContentTv = rootView.findViewById(R.id.feedback_content_tv)
        sendBtn = rootView.findViewById(R.id.send_btn)
        
        // The three views must be bound above first, because setupViews reads those lateinit
        // properties.
        setupViews()
        logEvent("csrguidance_exposure")
    }

    override fun getLogPageName(): String {
        return "csrguidance"
    }

    
    private fun setupViews() {
        // 设置信息内容
        feedbackContentTv.text = feedbackContent
        
        // 关闭按钮
        closeIv.setSingleClickListener {
            logEvent("csrguidance_close_click")
            // Closing dismisses without calling onSendClick.
            dismissAllowingStateLoss()
        }
        
        // 发送按钮
        sendBtn.setSingleClickListener {
            handleSendClick()
        }
    }
    
    /**
     * 处理发送按钮点击
     */
    private fun handleSendClick() {
        logEvent("csrguidance_send_click")
        
        // The callback runs before the dismiss. If none was set, the click is still logged and the
        // sheet still closes.
        onSendClick?.invoke(feedbackContent, from)
        dismissAllowingStateLoss()
    }
}
