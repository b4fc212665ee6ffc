/*
 * Builds a list card that shows user photos similar to a species: a title naming the species, then
 * a flow layout of image tiles. When there are more than four photos, only the first four are
 * drawn and a "show more" container is shown. Tapping that container logs an unfold event, hides
 * itself and redraws the flow with every photo. Tiles sit two per row at half width. When the full
 * list has an odd count, its last tile takes the full row. Any tile tap reports its index together
 * with the whole photo list.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsImage
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.cmsui.widget.AppFlowLayout
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.utils.containsCommonTag
import com.zaldanor.android.picturexx.recognize.utils.containsRareTag
import com.zaldanor.android.picturexx.recognize.utils.generateTag
import com.zaldanor.android.picturexx.recognize.widget.AlbumSection
import com.zaldanor.base.utils.toInteger
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils

class CustomUserSimilarGalleyItem(
    private val speciesName: String,
    val galleryList: List<CmsImage>,
    val listener: OnUserGalleryClick?,
    private val isLatinName: Boolean,
    from: String
) : BaseItem(from) {

    /**
     * Callback for tile taps. galleryItemList is always the full galleryList, even while the card
     * is folded.
     */
    interface OnUserGalleryClick {
        fun onClick(index: Int, galleryItemList: List<CmsImage>?)
    }

    /**
     * Full-row tile width: screen width minus the x72 margin dimension. For example, on a 1080 px
     * screen with x72 = 72 px this is 1008 px.
     */
    private val flowerImageWidth1: Int by lazy {
        ViewUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.x72).toInt()
    }

    /**
     * Half-row tile width: the full width minus the x18 gap, split in two. With x18 = 18 px, (1008
     * - 18) / 2 = 495 px.
     */
    private val flowerImageWidth2: Int by lazy {
        (flowerImageWidth1 - ResUtils.getDimension(R.dimen.x18).toInt()) / 2
    }
    /**
     * Tiles are square at half width, and a full-row tile keeps this same height.
     */
    private val flowerImageHeight: Int by lazy {
        flowerImageWidth2
    }

    fun getAlbumSectionView(
        context: Context,
        index: Int,
        galleryItem: CmsImage
    ): View {
        // The odd-count test uses the full list size, not the number of tiles drawn. With five
        // photos folded to four, index 4 is never drawn, so all four tiles are half width. After
        // unfolding, index 4 takes the full row.
        val width = if (galleryList.size % 2 == 1 && index == galleryList.size - 1) {
            flowerImageWidth1
        } else {
            flowerImageWidth2
        }
        val layoutParams = ViewGroup.LayoutParams(width, flowerImageHeight)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_album_section, null)
        view.layoutParams = layoutParams
        view.findViewById<AlbumSection>(R.id.as_album)?.apply {
            setImageList(listOf(galleryItem.imageUrl))
            // The label text is produced only for photos that carry a common or rare tag; any
            // other photo gets an empty label.
            val label =
                if (galleryItem.containsCommonTag() || galleryItem.containsRareTag())  galleryItem.generateTag() else ""
            setLabelInfo(label)
            setImageRadius(ResUtils.getDimension(R.dimen.x8))
            // Common is checked first, so a photo with both tags gets the common background.
            when {
                galleryItem.containsCommonTag() -> setLabelBackgroundDrawable(R.drawable.bg_similar_images_common)
                galleryItem.containsRareTag() -> setLabelBackgroundDrawable(R.drawable.bg_similar_images_rare)
            }
        }
        return view
    }

    private fun initTitle(context: Context, helper: BaseViewHolder) {
        // The formatted title embeds speciesName, and the italic span below covers its first
        // occurrence in that string.
        var title: CharSequence = ResUtils.getString(R.string.item_detail_similar_images_title, speciesName)
        if (isLatinName) {
            val str = SpannableString(title)
            val start = title.indexOf(speciesName)
            str.setSpan(StyleSpan(Typeface.ITALIC), start, start + speciesName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            title = str
        }
        helper.setText(R.id.tv_title, title)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        Glide.with(context).load(R.drawable.icon_images).into(ivIcon)
    }

    override fun getLayoutId(): Int {
        return R.layout.cms_user_similar_gallery_item
    }

    companion object {
        private const val MAX_IMAGES_FOR_FOLD = 4
    }

    /**
     * Sets up the title, the fold state and the unfold click handler, then draws the first pass of
     * tiles.
     */
    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        initTitle(context, helper)
        // 判断是否需要折叠，若number大于4，则折叠超出4的
        val fl = helper.getView<AppFlowLayout>(R.id.flow_layout)

        // Redraws the first number photos. It clears the layout first, so calling it again after
        // unfolding replaces the tiles instead of appending to them.
        fun renderFlow(number: Int) {
            fl.run {
                removeAllViews()
                // 只渲染前几个
                val renderList = galleryList.take(number)
                renderList.forEachIndexed { index, galleryItem ->
                    val albumSectionView = getAlbumSectionView(context, index, galleryItem)
                    addView(albumSectionView)
                    // The index passed here is the tile's position within galleryList, because the
                    // tiles are taken from the start of the list.
                    albumSectionView.setSingleClickListener {
                        listener?.onClick(index, galleryList)
                    }
                }
            }
        }

        // Folding applies only when there are strictly more than four photos; exactly four are
        // shown with no "show more".
        val needFoldForFlower = galleryList.size > MAX_IMAGES_FOR_FOLD
        val showMoreContainer = helper.getView<View>(R.id.show_more_container)

        showMoreContainer.visibility = if (needFoldForFlower) View.VISIBLE else View.GONE
        showMoreContainer.setSingleClickListener {
            LogEventRequest("flow_item_unfold", logEventBundleOf("integer1" to false.toInteger()))
                .post()
            showMoreContainer.visibility = View.GONE
            renderFlow(galleryList.size)
        }
        renderFlow(if (needFoldForFlower) MAX_IMAGES_FOR_FOLD else galleryList.size)
    }
}
