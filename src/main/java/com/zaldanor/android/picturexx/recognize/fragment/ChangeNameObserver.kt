/*
 * Reacts to the outcome of a name-change request for the result-change fragment. On error it hides
 * the progress indicator and shows an upload-failed toast. On success it shows a thanks dialog,
 * and only inside that dialog's callback does it hide progress, answer the router, finish the
 * activity and post a ResultChangeEvent.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.data.events.ResultChangeEvent
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import org.greenrobot.eventbus.EventBus

internal class ChangeNameObserver(private val fragment: ResultChangeFragment) :
    Observer<Resource<ChangeItemCmsNameMessage?>> {
    override fun onChanged(resource: Resource<ChangeItemCmsNameMessage?>) {
        ResponseUtil.handleResult(resource, object : DefaultResponseHandler<ChangeItemCmsNameMessage?>() {
            override fun error(e: Throwable?) {
                LogUtils.e(ChangeItemCmsNameMessage::class.java.simpleName + " Requested Failed!", e)
                fragment.hideProgress()
                ToastUtils.showShort(R.string.text_upload_failed)
                super.error(e)
                e?.printStackTrace()
            }

            override fun success(response: ChangeItemCmsNameMessage?) {
                LogUtils.d(ChangeItemCmsNameMessage::class.java.simpleName + " Requested Successfully!")
                // Every success step waits on this callback, so the progress indicator stays
                // visible and the activity stays open until the callback fires.
                DialogUtil.showThanksForIdentificationDialog(fragment) { v ->
                    fragment.hideProgress()
                    // Router.onResponse is called only when a request id was supplied; an empty
                    // routerId skips the reply but still finishes the activity.
                    if (!fragment.routerId.isEmpty()) {
                        Router.onResponse(
                            fragment.routerId,
                            "result_change_result"
                        )
                    }
                    if (fragment.activity != null) {
                        fragment.activity!!.finish()
                    }
                    EventBus.getDefault().post(ResultChangeEvent())
                }
            }
        })
    }
}
