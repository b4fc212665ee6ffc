/*
 * A multi-type list adapter that binds four row kinds: a header with a name, a rounded main image
 * and a coloured "vs" label; markdown description and notice rows; and an info block that hosts a
 * nested two-column grid of RealFakeFieldInfo cells. Each row reads its payload from item.item
 * with a safe cast, and a payload of the wrong type leaves that row unbound. One lazily built
 * Markwon renderer is shared by the description and notice rows. The inner Adapter reads the outer
 * colour list to tint cells by position, and on an image tap it opens a gallery at the tapped
 * image and posts an analytics event.
 */
package com.zaldanor.android.picturexx.splash.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsImage
import com.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.component.generatedAPI.kotlinAPI.enums.CmsTagValueType
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.android.cms.common.CmsMarkdown
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.caches.RealFakeFieldInfo
import com.zaldanor.android.picturexx.recognize.fragment.GalleryDetailFragment
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.widget.RealFakeItemInfoView
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import io.noties.markwon.Markwon

class RockRealFakeAdapter :
    BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(null) {

    /**
     * View type ids; an entity's itemType must equal one of these to be bound by convert.
     */
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_DESC = 3
        const val TYPE_INFO_BLOCK = 5
        const val TYPE_NOTICE = 6
    }

    /**
     * Built on the first description or notice bind, then reused for every later markdown row.
     */
    private val markwon: Markwon by lazy {
        CmsMarkdown.create(null)
    }
    /**
     * Cell background tints, chosen by grid position modulo the list size, so the cell at position
     * 5 uses the second entry.
     */
    private val colors: List<Int> by lazy {
        listOf(
            Color.parseColor("#14F48A23"), Color.parseColor("#14F43C23"),
            Color.parseColor("#147F8905"), Color.parseColor("#146F35A9")
        )
    }

    /**
     * Registers each view type with the layout inflated for it; convert relies on each layout
     * containing the view ids it looks up.
     */
    init {
        addItemType(TYPE_HEADER, R.layout.layout_real_fake_header_item)
        addItemType(TYPE_DESC, R.layout.layout_real_fake_desc_item)
        addItemType(TYPE_INFO_BLOCK, R.layout.layout_real_fake_info_block_item)
        addItemType(TYPE_NOTICE, R.layout.layout_real_fake_notice_item)
    }

    /**
     * A null item is skipped, and every branch also skips binding when its payload cast fails.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultiEntity?) {
        if (item != null) {
            when (item.itemType) {
                TYPE_HEADER -> {
                    val simpleCmsItem = item.item as? SimpleCmsItem
                    if (simpleCmsItem != null) {
                        val tvName = helper.getView<TextView>(R.id.tv_name)
                        // Falls back to the Latin name when the common name is null or empty.
                        if (simpleCmsItem.commonName.isNullOrEmpty()) {
                            tvName.text = simpleCmsItem.latinName
                        } else {
                            tvName.text = simpleCmsItem.commonName
                        }

                        val ivMainImage = helper.getView<ImageView>(R.id.iv_main_image)
                        // The CenterCrop inside transform runs before RoundedCorners, so the
                        // corners are cut from the cropped image; the radius is the dimension
                        // resource truncated to an int.
                        Glide.with(ivMainImage.context)
                            .load(simpleCmsItem.mainImageUrl)
                            .centerCrop()
                            .transform(CenterCrop(), RoundedCorners(ResUtils.getDimension(R.dimen.x20).toInt()))
                            .into(ivMainImage)

                        val tvVsLabel = helper.getView<TextView>(R.id.tv_vs_label)
                        // The label is styled only when the view is found in the header layout.
                        if (tvVsLabel != null) {
                            val vsText = ResUtils.getString(R.string.text_vs)
                            val span = SpannableStringBuilder(vsText)
                            // For English with at least two characters, the first and second
                            // characters get separate colours, so "VS" shows V and S differently;
                            // shorter text and every other language colour the whole string with
                            // the first colour.
                            if (AppViewModel.getInstance().languageCode == LanguageCode.English) {
                                if (span.length >= 2) {
                                    span.setSpan(
                                        ForegroundColorSpan(Color.parseColor("#F0962D")),
                                        0,
                                        1,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    span.setSpan(
                                        ForegroundColorSpan(Color.parseColor("#F02D2D")),
                                        1,
                                        2,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                } else {
                                    span.setSpan(
                                        ForegroundColorSpan(Color.parseColor("#F0962D")),
                                        0,
                                        span.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            } else {
                                span.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#F0962D")),
                                    0,
                                    span.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            tvVsLabel.text = span
                        }
                    }
                }
                TYPE_DESC -> {
                    val tvDescription = helper.getView<TextView>(R.id.tv_description)
                    val desc = item.item as? String
                    if (desc != null) {
                        // "###" marks line breaks in the payload, so "a###b" is rendered as "a"
                        // and "b" on separate lines before markdown parsing.
                        val realDesc = desc.replace("###", "\n")
                        markwon.setMarkdown(tvDescription, realDesc)
                    }
                }
                TYPE_INFO_BLOCK -> {
                    val datas = item.item as? List<RealFakeFieldInfo>
                    // An empty or absent list leaves the block unbound.
                    if (!datas.isNullOrEmpty()) {
                        val rvBlock = helper.getView<RecyclerView>(R.id.rv_block)
                        // A fresh nested adapter and a vertical two-column grid are attached on
                        // every bind of this row.
                        val adapter = Adapter()
                        rvBlock.adapter = adapter
                        rvBlock.layoutManager =
                            GridLayoutManager(rvBlock.context, 2, GridLayoutManager.VERTICAL, false)
                        // After the grid gets its data, the title is derived from the first
                        // entry's tag only; for "a-b-real" it is "a-b", and a tag without "-"
                        // yields an empty title.
                        adapter.setNewData(datas)
                        // The block title is the tag without its last "-" segment
                        helper.getView<TextView>(R.id.tv_title).text =
                            datas.first().tag.split("-").dropLast(1).joinToString("-")
                    }
                }
                TYPE_NOTICE -> {
                    val tvContent = helper.getView<TextView>(R.id.tv_notice_content)
                    val content = item.item as? String
                    if (content != null) {
                        // Uses the same "###" line-break convention and shared renderer as the
                        // description row.
                        val realContent = content.replace("###", "\n")
                        markwon.setMarkdown(tvContent, realContent)
                    }
                }
            }
        }
    }

    /**
     * Inner so that it can read the outer adapter's colour list.
     */
    inner class Adapter :
        BaseQuickAdapter<RealFakeFieldInfo, BaseViewHolder>(R.layout.layout_real_fake_info_block_sub_item) {
        override fun convert(helper: BaseViewHolder, item: RealFakeFieldInfo?) {
            if (item != null) {
                val itemInfoView = helper.getView<RealFakeItemInfoView>(R.id.real_fake_item_view)
                // A new listener is set on each bind, replacing the one left by the cell's
                // previous item.
                itemInfoView.setOnImageClickListener(object:RealFakeItemInfoView.OnImageClickListener{
                    override fun onImageClick(list: List<String>, position: Int) {
                        // Each URL is wrapped in a CmsImage typed as an image value, the list is
                        // copied into an ArrayList, and the gallery opens at the tapped index
                        // before the click event is logged.
                        GalleryDetailFragment.open(list.map { url ->
                           CmsImage().also {
                               it.type = CmsTagValueType.CmsTagValueImage
                               it.imageUrl = url
                           }
                        }.toCollection(ArrayList()), position)
                        LogEventRequest("realvsfake_image_click").post()
                    }

                })
                itemInfoView.setInfo(item)

                // Position is within the nested grid; with four colours, positions 0 to 3 differ
                // and position 4 reuses the first.
                val color = colors[helper.adapterPosition % colors.size]
                helper.getView<View>(R.id.ll_block_bg).setBackgroundColor(color)
                val textView = helper.getView<TextView>(R.id.tv_sub_title)
                // The subtitle is the tag's last "-" segment, so "a-b-real" shows "real".
                val subTitle = item.tag.split("-").lastOrNull() ?: ""
                textView.text = subTitle
                // Only an exact "fake", ignoring case, gets the first colour; any subtitle ending
                // in "real", such as "Real" or "notreal", gets the second, and other subtitles get
                // no colour set here.
                if (subTitle.equals("fake", ignoreCase = true)) {
                    textView.setTextColor(Color.parseColor("#F43C23"))
                } else if (subTitle.endsWith("real", ignoreCase = true)) {
                    textView.setTextColor(Color.parseColor("#F48A23"))
                }
            }
        }

    }
}
