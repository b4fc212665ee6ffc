/*
 * Builds a card of user example images for a name entry, laid out as square tiles in a flow
 * layout. The companion create keeps the entry only if it has matched similar images and a group
 * in the example list with the same uid, and it keeps at most eight of that group's images. render
 * sets the title through initTitle. When there are more than four images, it shows four tiles and
 * a show-more control that rebuilds the layout with all of them. getAlbumSectionView sizes and
 * labels each tile, and a tap on a tile reaches the OnGalleryClick listener with the tile's index
 * and the full list.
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
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsImage
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.recognize.UserSimilarImageGroup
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
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils

class CustomMoreExamplesItem(
    private val itemId: Long,
    private val speciesName: String,
    val galleryList: MutableList<CmsImage>,
    val listener: OnGalleryClick?,
    private val isLatinName: Boolean,
    pageFrom: String,
) : BaseItem(pageFrom) {

    companion object {
        /**
         * Upper bound on the images kept from the matching group.
         */
        private const val MAX_USER_SIMILAR_IMAGES_COUNT = 8

        fun create(
            itemId: Long,
            cmsName: CmsName?,
            listener: OnGalleryClick?,
            exampleList: List<UserSimilarImageGroup>,
            pageFrom: String
        ): CustomMoreExamplesItem? {
            if (cmsName == null) return null
            // matchedSimilarImages only decides whether a card is built: a null or empty list
            // yields null, while the images shown come from exampleList.
            val names = cmsName.matchedSimilarImages ?: return null
            names.firstOrNull() ?: return null
            val images = arrayListOf<CmsImage>()
            // Only the first group whose uid equals the entry's uid is used; no match, or an empty
            // group, yields null.
            val imageGroup = exampleList.firstOrNull { it.uid == cmsName.uid }

            if (imageGroup != null) {
                images += imageGroup.images
            }
            if (images.isEmpty()) return null
            // When the preferred name equals the Latin name, initTitle italicizes it.
            val isLatinName = (cmsName.name.preferredName == cmsName.name.latinName)
            return CustomMoreExamplesItem(
                itemId,
                cmsName.name.preferredName,
                images.take(MAX_USER_SIMILAR_IMAGES_COUNT).toMutableList(),
                listener,
                isLatinName,
                pageFrom,
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cms_more_examples_item
    }

    /**
     * Computed once, on first use: the full width minus the x72 margin, used for a lone last tile.
     */
    private val flowerImageWidth1: Int by lazy {
        ViewUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.x72).toInt()
    }

    /**
     * Width of a half-row tile, (full width - x18 gap) / 2; for a full width of 1000 pixels with
     * x18 at 18 pixels this is 491.
     */
    private val flowerImageWidth2: Int by lazy {
        (flowerImageWidth1 - ResUtils.getDimension(R.dimen.x18).toInt()) / 2
    }

    /**
     * Tiles are square at the half-row size, so full-width tiles get the same height as half-row
     * ones.
     */
    private val flowerImageHeight: Int by lazy {
        flowerImageWidth2
    }

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        initTitle(context, helper)
        val flowLayout = helper.getView<AppFlowLayout>(R.id.flow_layout)
        // Above four images the card starts collapsed with a show-more control; with exactly four,
        // all are shown without it.
        val hasMoreImages = galleryList.size > 4

        // Clears the layout, because the holder may hold tiles from an earlier bind, then adds the
        // first count images as tiles in list order.
        val bind =
            { count: Int ->
                flowLayout.removeAllViews()
                val list =
                    galleryList.take(count).mapIndexed { index, item ->
                        getAlbumSectionView(context, index, item)
                    }
                list.forEachIndexed { index, view ->
                    flowLayout.addView(view)
                    // Because take keeps the list order, a tile's index is also its position in
                    // galleryList, which the listener receives in full.
                    view.setSingleClickListener {
                        listener?.onClick(index, galleryList)
                    }
                }
            }

        helper.getView<View>(R.id.show_more_container).let {
            if (hasMoreImages) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }

            // Expanding logs the click with this item's id, hides the control and rebinds every
            // image.
            it.setSingleClickListener {
                LogEventRequest(
                    "usersimilarimages_learnmore_click",
                    logEventBundleOf("id" to itemId, "from" to "result")
                ).post()

                it.visibility = View.GONE
                bind(galleryList.size)
            }
        }

        bind(if (hasMoreImages) 4 else galleryList.size)
    }

    private fun initTitle(context: Context, helper: BaseViewHolder) {
        val title = ResUtils.getString(
            R.string.result_text_titlemoremanifestationofname,
            speciesName
        )

        val content = if (isLatinName) {
            SpannableString(title).apply {
                // The italic span covers the first occurrence of the species name in the formatted
                // title.
                val index = title.indexOf(speciesName)
                setSpan(
                    StyleSpan(Typeface.ITALIC), index,
                    index + speciesName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            title
        }
        helper.setText(R.id.tv_title, content)

        val icon = helper.getView<ImageView>(R.id.iv_icon)
        Glide.with(context).load(R.drawable.icon_cms_more_examples).into(icon)

        helper.getView<TextView>(R.id.tv_hint).text =
            ResUtils.getString(R.string.result_text_notemoremanifestationofname, speciesName)
    }

    private fun getAlbumSectionView(
        context: Context,
        index: Int,
        galleryItem: CmsImage
    ): View {
        val (width, height) = when {
            // The layout choice uses the full list size, not the number shown: with five images
            // all shown, indices 0 to 3 get half width and index 4 gets full width, but while the
            // card is collapsed to four tiles, no tile is full width.
            galleryList.size % 2 == 1 && index == galleryList.size - 1 -> {
                //不满格
                flowerImageWidth1 to flowerImageHeight
            }

            else -> {
                //满格
                flowerImageWidth2 to flowerImageHeight
            }
        }


        val view = LayoutInflater.from(context).inflate(R.layout.item_album_section, null)
        view.layoutParams = ViewGroup.LayoutParams(width, height)

        view.findViewById<AlbumSection>(R.id.as_album)?.let {
            it.setImageList(listOf(galleryItem.imageUrl))
            // A tile gets a generated label only if it has a common or rare tag; otherwise an
            // empty label is set.
            if (galleryItem.containsCommonTag() || galleryItem.containsRareTag()) {
                it.setLabelInfo(galleryItem.generateTag())
            } else {
                it.setLabelInfo("")
            }
            it.setImageRadius(ResUtils.getDimension(R.dimen.x8).toFloat())
            // A common tag takes precedence over a rare one for the label background, and an
            // untagged tile gets no background call.
            when {
                galleryItem.containsCommonTag() -> it.setLabelBackgroundDrawable(R.drawable.bg_similar_images_common)
                galleryItem.containsRareTag() -> it.setLabelBackgroundDrawable(R.drawable.bg_similar_images_rare)
            }
        }
        return view
    }

    /**
     * Callback for tile taps, receiving the tapped index and the whole gallery list.
     */
    interface OnGalleryClick {
        fun onClick(index: Int, galleryItemList: MutableList<CmsImage>)
    }
}
