package com.zaldanor.android.picturexx.splash.fragment.notice

import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.base.utils.DateUtils
import com.mirivex.generatedAPI.api.enums.NoticeType
import com.mirivex.generatedAPI.api.message.GetMessagesMessage
import com.mirivex.generatedAPI.api.model.Message
import kotlinx.android.synthetic.main.list_item_notice.view.*

@Deprecated("")
class MessageListFragment() : PageableListFragment<GetMessagesMessage, Message>() {
    companion object {
        const val PAYLOAD_READIED = "payload_readied"
    }

    // A page the fragment manager restores is built without one; its activity hands it over.
    internal lateinit var vm: PageableViewModel<GetMessagesMessage, Message>

    constructor(vm: PageableViewModel<GetMessagesMessage, Message>) : this() {
        this.vm = vm
    }

    // The adapter is created once per fragment, so the adapter getter always returns the same
    // instance.
    private val messageAdapter = Adapter()

    override fun getViewModel(): PageableViewModel<GetMessagesMessage, Message> = vm
    override fun getAdapter(): BaseQuickAdapter<Message, out BaseViewHolder> = messageAdapter


    // This class is inner so convert can call the fragment's getString.
    private inner class Adapter : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.list_item_notice) {

        override fun convert(helper: BaseViewHolder, item: Message) {
            helper.itemView.apply {
                // Unread items get a tinted background. Read items clear it, so a recycled view
                // never keeps the previous item's tint.
                rl_root.background = if (item.isRead) null else ColorDrawable(ContextCompat.getColor(this.context, R.color.Blue20639EDA))
                if (item.thumbnail.isNullOrEmpty()) {
                    // Each optional view gets its visibility set in both branches because views
                    // are reused across items.
                    iv_message.visibility = View.GONE
                } else {
                    iv_message.visibility = View.VISIBLE
                    Glide.with(this.context)
                            .load(item.thumbnail)
                            .into(iv_message)
                }

                if (item.content.isNullOrEmpty()) {
                    tv_detail.visibility = View.GONE
                } else {
                    tv_detail.visibility = View.VISIBLE
                    tv_detail.text = item.content
                }

                tv_date.text = DateUtils.getDateAgoString(item.createTime)


                when (item.type) {
                    NoticeType.COMMENT -> {
                        val userName = item.fromUser?.nickname
                        val userIcon = item.fromUser?.headImgUrl
                        tv_title.visibility = View.VISIBLE
                        // A null or empty nickname shows a placeholder string instead of a blank
                        // title.
                        tv_title.text = if (userName.isNullOrEmpty()) {
                            getString(R.string.notification_text_null_user_nickname)
                        } else userName

                        iv.visibility = View.VISIBLE
                        Glide.with(this.context)
                                .load(userIcon)
                                .centerCrop()
                                .circleCrop()
                                .placeholder(R.drawable.default_portrait)
                                .into(iv)
                    }

                    else -> {
                        if (item.title.isNullOrEmpty()) {
                            tv_title.visibility = View.GONE
                        } else {
                            tv_title.visibility = View.VISIBLE
                            tv_title.text = item.title
                        }

                    }
                }
            }
        }

        override fun convertPayloads(helper: BaseViewHolder, item: Message, payloads: MutableList<Any>) {
            // Only the first payload is checked. A PAYLOAD_READIED update refreshes just the
            // unread background and leaves the other views as already bound.
            if (payloads[0] == PAYLOAD_READIED) {
                helper.itemView.apply {
                    background = if (item.isRead) null else ColorDrawable(ContextCompat.getColor(context, R.color.Blue20639EDA))
                }

            } else {
                super.convertPayloads(helper, item, payloads)
            }
        }
    }
}
