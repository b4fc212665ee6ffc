package com.zaldanor.android.picturexx.splash

import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mirivex.generatedAPI.api.message.GetMessagesMessage
import com.mirivex.generatedAPI.api.message.ReadMessagesMessage
import com.mirivex.generatedAPI.api.model.Message
import com.zaldanor.android.picturexx.splash.fragment.notice.MessageListFragment
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status
import kotlinx.android.synthetic.main.activity_notice.tbl

/** A tapped message counts as read: its row loses the unread tint. */
private fun markRead(adapter: BaseQuickAdapter<*, *>, position: Int) {
    val message = adapter.getItem(position) as? Message ?: return
    if (!message.isRead) {
        message.isRead = true
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, MessageListFragment.PAYLOAD_READIED)
    }
}

object CommentItemClickListener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = markRead(adapter, position)
}

object NoticeItemClickListener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = markRead(adapter, position)
}

/** Once the server has marked the messages read, no notice is left unread. */
class ReadMessagesObserver(private val activity: NoticeActivity) : Observer<Resource<ReadMessagesMessage>> {
    override fun onChanged(value: Resource<ReadMessagesMessage>) {
        if (value.status == Status.SUCCESS) activity.noticesViewModel.unreadCount.value = 0
    }
}

/** Unread comments put the dot on the comments tab while another tab is shown. */
class CommentsObserver(private val activity: NoticeActivity) : Observer<Resource<GetMessagesMessage>> {
    override fun onChanged(value: Resource<GetMessagesMessage>) {
        if (value.status != Status.SUCCESS) return
        val unread = activity.commentsViewModel.dataList.any { !it.isRead }
        val tab = activity.tbl.getTabAt(0) ?: return
        tab.customView?.findViewById<View>(R.id.iv_dot)?.visibility =
            if (unread && !tab.isSelected) View.VISIBLE else View.GONE
    }
}

/** The notices' unread count (the dot on the notices tab) follows each page loaded. */
class NoticesObserver(private val activity: NoticeActivity) : Observer<Resource<GetMessagesMessage>> {
    override fun onChanged(value: Resource<GetMessagesMessage>) {
        if (value.status == Status.SUCCESS) {
            activity.noticesViewModel.unreadCount.value = activity.noticesViewModel.dataList.count { !it.isRead }
        }
    }
}
