/*
 * Binds each Item of a community feed into an item_community row: owner avatar and picture through
 * Glide, nickname, upload date, VIP marks and click listeners on the interactive children. The
 * like count, vote suggestions and comments are drawn only in convertPayloads, and convert calls
 * it with all three payload keys, so a full bind and a partial refresh run the same code. A caller
 * can redraw a single section by notifying a row change with one PAYLOAD_ constant as the payload.
 * The vote and comment sections are rebuilt from scratch on every pass and show at most three
 * entries each.
 */
package com.zaldanor.android.picturexx.splash.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.widget.HeartView
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.model.Item

class CommunityAdapter() :
    BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_community) {
    /**
     * Payloads are matched with contains, so a row-change payload must be one of these exact
     * strings; the MAX_ values cap how many vote and comment rows are inflated.
     */
    companion object {
        const val PAYLOAD_VOTE = "payload_vote"
        const val PAYLOAD_COLLECT = "payload_collect"
        const val PAYLOAD_COMMENT = "payload_comment"
        const val MAX_VOTE_NUM = 3
        const val MAX_COMMENT_NUM = 3
    }


    override fun convert(helper: BaseViewHolder, item: Item) {

        // True only when vipInfo exists and isVip is true; a missing vipInfo counts as not VIP.
        val vipStatus = item.owner.vipInfo?.isVip == true
        helper.setVisible(R.id.v_background,vipStatus)
        Glide.with(helper.getView<View>(R.id.iv_avatar))
            .load(item.owner.headImgUrl)
            .circleCrop()
            .into(helper.getView<ImageView>(R.id.iv_avatar))

        // Prefers the thumbnail and falls back to picUrl only when thumbnail is null.
        Glide.with(helper.getView<View>(R.id.item_image))
            .load(item.thumbnail ?: item.picUrl)
            .centerCrop()
            .into(helper.getView<ImageView>(R.id.item_image))


        // setGone removes the golden leaf from layout for non-VIP owners, while v_background above
        // only turns invisible. Of the two iv_edit calls the second wins, so the edit icon shows
        // only for a null or empty name. Taps on the listed children reach the adapter's
        // child-click listener.
        helper
                .setGone(R.id.iv_golden_leaf,vipStatus)
                .setText(R.id.tv_nickname, item.owner.nickname)
                .setText(R.id.tv_upload_date, item.uploadDate.toLocaleString())
                .setVisible(R.id.iv_edit,false)
                .setVisible(R.id.iv_edit,item.name==null||item.name.isEmpty())
                .addOnClickListener(R.id.item_image, R.id.top_container, R.id.more, R.id.iv_like, R.id.iv_comment, R.id.iv_share,R.id.iv_edit)


        convertPayloads(helper, item, listOf(PAYLOAD_COLLECT,PAYLOAD_VOTE,PAYLOAD_COMMENT))

    }

    /**
     * Payloads holding none of the three keys leave the row unchanged.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: Item, payloads: List<Any>) {
        val holder = helper.itemView

        payloads.let {
            if (it.contains(PAYLOAD_COLLECT)){
                val heartView = holder.findViewById<HeartView>(R.id.iv_like)
                // A null isCollected is shown as not liked.
                heartView.setIsLike(item.isCollected?:false)
                val collectTv = holder.findViewById<TextView>(R.id.tv_like_count)
                val collectNum = item.collectCount
                // A count of zero or less hides the label instead of showing "0".
                holder.findViewById<TextView>(R.id.tv_like_count).visibility = if(collectNum<=0) View.GONE else {View.VISIBLE}
                // For example, 1 picks the singular string, 1500 shows "999+", and 42 uses the
                // plural form with the number.
                collectTv.text = when{
                    collectNum==1 -> ResUtils.getString(R.string.text_some_like,collectNum )
                    collectNum>999->ResUtils.getString(R.string.text_some_likes,"999+")
                    else -> ResUtils.getString(R.string.text_some_likes,collectNum)

                }
            }
            if (it.contains(PAYLOAD_VOTE)){
                val suggestions = item.itemSuggestions
                if (suggestions.isNullOrEmpty()){
                    holder.findViewById<LinearLayout>(R.id.ll_vote_section).visibility = View.GONE
                } else {
                    holder.findViewById<LinearLayout>(R.id.ll_vote_section).visibility = View.VISIBLE
                    // Sorts the item's own list in place, so the model keeps the descending order
                    // after binding.
                    suggestions.sortByDescending { suggestion -> suggestion.num }
                    // The row view is recycled, so old vote rows must be cleared or they would
                    // pile up under the new ones.
                    holder.findViewById<LinearLayout>(R.id.ll_vote_section).removeAllViews()
                    // Five suggestions give three rows, the ones with the highest num.
                    val listSize = if (suggestions.size > MAX_VOTE_NUM) MAX_VOTE_NUM else suggestions.size
                    for (i in 0 until listSize) {
                        val suggestion = suggestions[i]
                        val voteItem = View.inflate(holder.findViewById<LinearLayout>(R.id.ll_vote_section).context, R.layout.item_community_vote, null)
                        holder.findViewById<LinearLayout>(R.id.ll_vote_section).addView(voteItem)
                        voteItem.findViewById<TextView>(R.id.tv_name).text = suggestion.flowerName
                        voteItem.findViewById<TextView>(R.id.tv_agree).text = ResUtils.getString(R.string.text_some_agreed, suggestion.num)
                    }
                }
            }

            if (it.contains(PAYLOAD_COMMENT)){
                val comments = item.comments
                if (comments.isNullOrEmpty()){
                    holder.findViewById<LinearLayout>(R.id.ll_comment_section).visibility = View.GONE
                } else {
                    holder.findViewById<LinearLayout>(R.id.ll_comment_section).visibility = View.VISIBLE
                    // Cleared for the same reason as the vote section, because views from a
                    // previous item would remain.
                    holder.findViewById<LinearLayout>(R.id.ll_comment_section).removeAllViews()
                    // Unlike votes, comments are not sorted, so the first three in list order are
                    // shown.
                    val listSize = if (comments.size > MAX_COMMENT_NUM) MAX_COMMENT_NUM else comments.size
                    for (i in 0 until listSize) {
                        val comment = comments[i]
                        val commentItem = View.inflate(holder.findViewById<LinearLayout>(R.id.ll_comment_section).context, R.layout.item_community_comment, null)
                        holder.findViewById<LinearLayout>(R.id.ll_comment_section).addView(commentItem)

                        //Format as "[vip icon] nickName content", followed by one picture marker per image
                        val isVip= comment.user?.vipInfo?.isVip?:false
                        // A comment without a user shows the text_unknown string as its name.
                        val userName = comment.user?.nickname ?: ResUtils.getString(com.zaldanor.android.picturexx.splash.R.string.text_unknown)
                        // For a VIP user the text starts with one space that the ImageSpan below
                        // draws as an icon. For example, "Ann" writing "hi" gives " Ann hi" and
                        // nameEnd 4.
                        val content = "${if (isVip) " " else ""}$userName ${comment.content}"
                        val spannableString = SpannableStringBuilder(content)
                        // One comment_text_picture string is appended per image, with no
                        // separator; null images append nothing.
                        for (g in 0 until (comment.images?.size?:0)) {
                            spannableString.append(ResUtils.getString(com.zaldanor.android.picturexx.splash.R.string.comment_text_picture))
                        }
                        //the nickname is shifted by the leading vip placeholder
                        val nameEnd = userName.length + (if (isVip) 1 else 0)
                        //set bold
                        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        //set color
                        val color = ResUtils.getColor(R.color.Grey363D48)
                        spannableString.setSpan(ForegroundColorSpan(color), 0, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Covers only the leading placeholder space at index 0, turning it into
                        // the golden leaf icon.
                        if(isVip) spannableString.setSpan(ImageSpan(holder.findViewById<LinearLayout>(R.id.ll_comment_section).context,R.drawable.icon_goldenleaf),0,1,Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                        commentItem.findViewById<TextView>(R.id.tv).text = spannableString

                    }
                }
            }
        }

    }

}
