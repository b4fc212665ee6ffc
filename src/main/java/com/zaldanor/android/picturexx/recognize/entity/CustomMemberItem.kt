/*
 * Builds a card that lists the child names of a mineral or rock entry as image-and-name tiles in a
 * flow layout. The companion create filters the entry by taxonomy type and children, then generate
 * picks the title and wraps the children. render first shows up to six tiles, two per row, plus a
 * show-more control that rebuilds the layout with every child when tapped. Each tile comes from
 * getView, which loads the image with Glide and opens the child's detail page on tap.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.cms.SimpleCmsName
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.cmsui.widget.AppFlowLayout
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.utils.toInteger
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils

class CustomMemberItem(
    val title: String,
    private val children: List<SimpleCmsName>,
    source: String
) : BaseItem(source) {


    companion object {
        fun create(
            cmsName: CmsName?,
            source:String
        ): CustomMemberItem? {
            // No card is built when the entry is missing, has no children, or its taxonomy type is
            // not exactly one of the five strings below.
            if (cmsName == null) return null
            if (cmsName.children.isNullOrEmpty()) return null
            when (cmsName.name.taxonomyTypeName) {
                "Mineral", "RockType","Rock", "Mineral Variety", "Mineral Group" -> {
                    return generate(cmsName,source)
                }
            }
            return null
        }

        private fun generate(
            cmsName: CmsName,
            source: String
        ): CustomMemberItem? {
            // Only "Mineral Variety" uses the varieties title; the other four accepted types share
            // the members title, and both are formatted with the preferred name.
            val title = if (cmsName.name.taxonomyTypeName == "Mineral Variety") {
                ResUtils.getString(
                    R.string.text_varieties_of,
                    cmsName.name.preferredName
                )
            } else {
                ResUtils.getString(
                    R.string.text_members_of,
                    cmsName.name.preferredName
                )
            }

            // Children are read again here, and a null list yields null instead of an item.
            cmsName.children?.let {
                return CustomMemberItem(
                    title,
                    it,
                    source
                )
            }
            return null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_cms_members
    }


    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        helper.getView<TextView>(R.id.tv_title).text = title
        val flowLayout = helper.getView<AppFlowLayout>(R.id.flow_layout)
        // The holder's layout may still hold tiles from an earlier bind, so it is cleared before
        // new ones are added.
        flowLayout.removeAllViews()
        // The show-more control is needed only above six children; with exactly six, all are shown
        // and it stays hidden.
        val isEnable = children.size <= 6
        children.take(6).forEach {
            val v = getView(context, it)
            // Each tile is half of the screen width minus twice the x36 margin and two more
            // pixels, giving two tiles per row; for a 1080-pixel screen with x36 at 36 pixels this
            // is (1080 - 72 - 2) / 2 = 503.
            val current = (ViewUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.x36)
                .toInt() * 2 - 2) / 2

            v?.layoutParams = ViewGroup.LayoutParams(
                current,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Tiles whose inflation failed are skipped.
            v?.let { flowLayout.addView(v,) }
        }

        helper.getView<View?>(R.id.show_more_container)?.let {
            if (isEnable) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
            }
            // Tapping show more logs the click, hides the control and replaces the first six tiles
            // with one tile per child, sized by the same rule.
            it.setSingleClickListener {
                logEvent("namecard_member_more", logEventBundleOf("integer1" to false.toInteger()))
                flowLayout.removeAllViews()
                it.visibility = View.GONE
                children.forEach {
                    val v = getView(context, it)
                    val current = (ViewUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.x36)
                        .toInt() * 2 - 2) / 2

                    v?.layoutParams = ViewGroup.LayoutParams(
                        current,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    flowLayout.addView(v)
                }
            }

        }
    }

    private fun getView(context: Context, child: SimpleCmsName): View? {
        var v: View? = null
        try {
            // Inflation errors are swallowed, so the caller gets null and leaves the tile out.
            v = LayoutInflater.from(context).inflate(R.layout.item_cms_members_item, null)
        } catch (e: Throwable) {
        }
        val view = v ?: return null
        view.findViewById<ImageView>(R.id.iv_cms_member_card_image)?.let {
            Glide.with(context).load(child.mainImageUrl).placeholder(R.drawable.default_picture_rect)
                .centerCrop().into(it)
        }
        view.findViewById<TextView>(R.id.tv_cms_member_card_name)?.let {
            // Falls back to the Latin name when no preferred name is set.
            it.text = child.preferredName ?: child.latinName
        }
        // A tap logs the event and posts a detail-page request for this child's uid with the CMS
        // name source.
        view.setSingleClickListener {
            logEvent("member_item_large", logEventBundleOf("integer1" to false.toInteger()))
            OpenDetailActivityRequest(
                null,
                child.uid,
                null,
                SOURCE.CMSNAME,
                null,
                false,
                true
            ).post(
            )
        }
        return view
    }
}
