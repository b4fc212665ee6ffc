/*
 * Renders a collection label card in one of two states, chosen by CollectionLabelUtils.isEmptyData
 * on the stored entity. In the empty state it shows the collection's name, its first image and a
 * tip line with an edit icon inline, and hides the download button. Otherwise it shows the
 * collection container, filled by CollectionLabelUtils.updateUi, and shows the download button.
 * The edit and download listeners are fixed at construction and attached on every render.
 */
package com.zaldanor.android.picturexx.entity

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.utils.CollectionLabelUtils
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.utils.stability.LogUtils

class CustomCollectionLabelItem : BaseItem {

    /**
     * May be null; it is read only through isEmptyData, updateUi and safe calls.
     */
    private val collectionDetailEntity: CollectionDBEntity?
    private val editOnclickListener : View.OnClickListener
    private val downloadOnclickListener : View.OnClickListener

    override fun getLayoutId(): Int {
        return R.layout.cms_collection_label
    }

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        // Attached before the branch, so both states keep working edit and download buttons.
        helper.itemView.findViewById<View>(R.id.edit_iv).setOnClickListener(editOnclickListener)
        helper.itemView.findViewById<View>(R.id.download_bt).setOnClickListener(downloadOnclickListener)
        val container = helper.itemView.findViewById<View>(R.id.collection_container)
        val noDataContainer = helper.itemView.findViewById<View>(R.id.no_data_container)
        if (CollectionLabelUtils.isEmptyData(collectionDetailEntity)) {
            noDataContainer.visibility = View.VISIBLE
            container.visibility = View.GONE
            noDataContainer.findViewById<TextView>(R.id.name).run {
                text = collectionDetailEntity?.name
            }
            // firstOrNull gives null for a null or empty URL list instead of throwing, and the
            // round placeholder is shown while loading.
            Glide.with(context).load(collectionDetailEntity?.imageUrl?.firstOrNull())
                .placeholder(R.drawable.default_picture_round).centerCrop().circleCrop().into(
                noDataContainer.findViewById<ImageView>(R.id.iv))

            // 设置 TextView 显示的文本，将 %s 替换为图片
            val template = context.getString(R.string.text_tap_the_button)

            val tips = noDataContainer.findViewById<TextView>(R.id.tips)
            val downloadBt = helper.itemView.findViewById<View>(R.id.download_bt)

            // Hidden here and made visible again in the else branch, so re-rendering the same view
            // in the other state restores the correct visibility.
            downloadBt.isVisible = false
            // The template is not formatted, so the literal "%s" stays in the text and the
            // ImageSpan covers those two characters. For example, in "Tap %s to edit" the span
            // covers indices 4 to 6. If "%s" is missing, indexOf gives -1 and setSpan throws. The
            // catch then leaves the tips text unchanged.
            try {
                val spannableString = SpannableStringBuilder(template).apply {
                    // 将 %s 的位置的字符设置为一个 ImageSpan，用于显示图片
                    val imageSpan = ImageSpan(context, R.drawable.ic_edit)
                    setSpan(imageSpan, template.indexOf("%s"), template.indexOf("%s") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // 将 SpannableString 设置到 TextView 中
                tips.text = spannableString
            } catch (e: Exception) {
                // The exception is logged only in debug builds and is otherwise dropped.
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }

            // A tap anywhere on the tip logs an analytics event and then behaves like the edit
            // icon.
            tips.setOnClickListener {
                logEvent("click_edit_collection")
                editOnclickListener.onClick(it)
            }
        } else {
            helper.itemView.findViewById<View>(R.id.download_bt).isVisible = true
            noDataContainer.visibility = View.GONE
            container.visibility = View.VISIBLE
            CollectionLabelUtils.updateUi(collectionDetailEntity, container)
        }
    }

    /**
     * Stores the entity and both listeners. render reads them each time it runs.
     */
    constructor(
        pageFrom: String, collectionDetailEntity: CollectionDBEntity?,
        editOnclickListener: View.OnClickListener, downloadOnclickListener : View.OnClickListener
    ) : super(pageFrom) {
        this.collectionDetailEntity = collectionDetailEntity
        this.editOnclickListener = editOnclickListener
        this.downloadOnclickListener = downloadOnclickListener
    }

    companion object {
        fun create(
            pageFrom: String, collectionDetailEntity: CollectionDBEntity?,
            editOnclickListener: View.OnClickListener, downloadOnclickListener : View.OnClickListener
        ): CustomCollectionLabelItem {
            return CustomCollectionLabelItem(
                pageFrom,
                collectionDetailEntity,
                editOnclickListener,
                downloadOnclickListener
            )
        }
    }
}
