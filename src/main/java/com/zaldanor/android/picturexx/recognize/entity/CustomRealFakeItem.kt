/*
 * Renders a real-versus-fake result card for one record in RockRealFakeCache, looked up by uid.
 * render sets the title from the record's commonName, attaches a vertical list to a two-row
 * multi-type adapter (a summary text row and an info-block row), and wires the learn-more view to
 * the optional listener. Each helper searches the cache again by uid, so a uid with no cached
 * record gives a null title argument and null row payloads instead of an error. The info-block row
 * nests a two-column grid whose cells are tinted by position.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.caches.RealFakeFieldInfo
import com.zaldanor.android.picturexx.caches.RockRealFakeCache
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.widget.RealFakeItemInfoView
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.utils.app.ResUtils

class CustomRealFakeItem(
    private val uid: String,
    private val listener: OnLearnMoreClick?,
    pageFrom: String
) : BaseItem(pageFrom) {

    interface OnLearnMoreClick {
        fun onClick()
    }

    /**
     * With an empty uid, the cache lookups only match a record whose uid is also empty.
     */
    constructor() : this("", null, "")

    companion object {
        fun create(
            uid: String,
            listener: OnLearnMoreClick?,
            from: String
        ): CustomRealFakeItem? {
            // Returns null when no cached record has this uid, so callers can skip the item. Only
            // the first match is used.
            return RockRealFakeCache.dataList.find { it.uid == uid }?.let {
                CustomRealFakeItem(it.uid, listener, from)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.item_cms_custom_real_fake_item

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        initToolbar(helper)
        initRv(context, helper)
        // setNewData replaces the rows, so rendering the same item again rebuilds both rows
        // instead of appending to them.
        initData()
        helper.getView<View>(R.id.ic_learn_more).setSingleClickListener {
            listener?.onClick()
        }
    }


    /**
     * Created once per item and reattached on every render, so the item always shows its own rows.
     */
    private val adapter: Adapter = Adapter()


    private fun initToolbar(
        helper: BaseViewHolder
    ) {
        // commonName is null when the uid is no longer in the cache.
        val commonName = RockRealFakeCache.dataList.find { it.uid == uid }?.commonName
        helper.setText(R.id.tv_title, ResUtils.getString(R.string.result_title_realfake, commonName))
    }

    private fun initRv(
        context: Context,
        helper: BaseViewHolder
    ) {
        val rv = helper.getView<RecyclerView>(R.id.rv)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }


    private fun initData() {
        val data = listOf(
            BaseMultiEntity(Adapter.TYPE_DESC, getSummary()),
            BaseMultiEntity(Adapter.TYPE_INFO_BLOCK, getOverview()),
        )
        adapter.setNewData(data)
    }

    private fun getSummary(): String? {
        // Takes the first field whose key starts with "summary", ignoring case. Returns null if
        // there is no such field or no record.
        return RockRealFakeCache.dataList.find { it.uid == uid }
            ?.fields
            ?.find { it.key.startsWith("summary", true) }?.value
    }

    // Only fields whose key has a "-" separated tag, at most two of them
    private fun getOverview(): List<RealFakeFieldInfo>? {
        return RockRealFakeCache.dataList.find { it.uid == uid }
            ?.fields
            ?.filter {
                // For example, a key "Real-Color" splits into two parts and is kept, while
                // "summary" gives one part and is dropped. take(2) keeps the first two matches in
                // cache order.
                it.key.split("-").size >= 2
            }?.take(2)?.map {
                RealFakeFieldInfo(
                    it.key,
                    it.value,
                )
            }
    }

    private class Adapter : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(null) {
        companion object {
            /**
             * These values only need to be distinct and to match the addItemType registrations
             * below.
             */
            const val TYPE_DESC = 3
            const val TYPE_INFO_BLOCK = 5
        }

        /**
         * Built on first use. Grid cells cycle through these four colors by position.
         */
        private val colors by lazy {
            listOf(
                Color.parseColor("#14F48A23"),
                Color.parseColor("#14F43C23"),
                Color.parseColor("#147F8905"),
                Color.parseColor("#146F35A9")
            )
        }

        init {
            addItemType(TYPE_DESC, R.layout.layout_real_fake_desc_item)
            addItemType(TYPE_INFO_BLOCK, R.layout.layout_real_fake_info_block_item)
        }

        override fun convert(helper: BaseViewHolder, item: BaseMultiEntity?) {
            item ?: return
            when (item.itemType) {
                TYPE_DESC -> {
                    helper.getView<TextView>(R.id.tv_description).apply {
                        (item.item as? String)?.let {
                            // Each "###" in the summary text becomes a line break.
                            text = it.replace("###", "\n")
                        }
                    }
                }

                TYPE_INFO_BLOCK -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = (item.item as? List<RealFakeFieldInfo>) ?: return
                    if (list.isNotEmpty()) {
                        val rv = helper.getView<RecyclerView>(R.id.rv_block)
                        // A new inner adapter is created on every bind, so the grid never keeps
                        // cells from an earlier item.
                        rv.adapter = InnerAdapter().apply {
                            this.setNewData(list)
                        }
                        rv.apply {
                            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                        }
                        // The block title is the part before the first dash in the first field's
                        // tag. For example, "Real-Color" gives "Real".
                        val realFake = list.first().tag.split("-").first()
                        helper.getView<TextView>(R.id.tv_title).apply {
                            text = realFake
                        }
                    }
                }
            }
        }

        private inner class InnerAdapter : BaseQuickAdapter<RealFakeFieldInfo, BaseViewHolder>(
            R.layout.layout_real_fake_info_block_sub_item
        ) {
            override fun convert(helper: BaseViewHolder, item: RealFakeFieldInfo?) {
                item ?: return
                helper.getView<RealFakeItemInfoView>(R.id.real_fake_item_view).setInfo(item)
                val index = helper.adapterPosition
                // Position 5 gives 5 % 4 = 1, so the cell gets the second color.
                val color = colors[index % colors.size]
                helper.getView<View>(R.id.ll_block_bg).setBackgroundColor(color)
                // Takes the part after the first dash, or an empty string when there is none. For
                // example, "Color-Fake" gives "Fake".
                val subTitle = item.tag.split("-").getOrNull(1) ?: ""
                helper.getView<TextView>(R.id.tv_sub_title).apply {
                    text = subTitle
                    // An exact "fake", in any case, gets one color and returns early. Otherwise
                    // any subtitle ending in "real" gets the other color. All other text keeps its
                    // current color.
                    if (subTitle.equals("fake", true)) {
                        this.setTextColor(Color.parseColor("#F43C23"))
                        return
                    }
                    if (subTitle.endsWith("real", true)) {
                        this.setTextColor(Color.parseColor("#F48A23"))
                    }
                }
            }
        }

    }


}
