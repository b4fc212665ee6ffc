/*
 * Builds and renders a CMS card that shows a species' similar images as album sections. The
 * companion's create turns a CmsName's matched similar images into GalleryItem groups. It can lift
 * the first image out as a header item, then groups the rest by generated tag and gives each group
 * a running position offset. render sets the title, italic for Latin names, and fills a flow
 * layout with one section view per group. It shows four groups until the show-more button is
 * tapped. A click passes the group's position, the whole group list and the header item to the
 * listener.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsImage
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.cmsui.widget.AppFlowLayout
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.utils.generateTag
import com.zaldanor.android.picturexx.recognize.widget.AlbumSection
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils

/**
 * 相似图片
 */
class CustomSimilarGalleryItem(
    private val uid: String,
    private val speciesName: String,
    val infoHeaderItem: GalleryItem?,
    val galleryList: List<GalleryItem>,
    val listener: OnGalleryClick?,
    private val isLatinName: Boolean,
    pageFrom: String
) : BaseItem(pageFrom) {

    override fun getLayoutId(): Int {
        return R.layout.cms_similar_gallery_item
    }

    /**
     * Width of a full-row tile: the screen width minus the x72 dimension.
     */
    private val flowerImageWidth1 by lazy {
        ViewUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.x72).toInt()
    }
    /**
     * Half-row tile width: the full width minus the x18 gap, halved with integer division.
     */
    private val flowerImageWidth2 by lazy {
        (flowerImageWidth1 - ResUtils.getDimension(R.dimen.x18).toInt()) / 2
    }
    /**
     * Tiles are square, so the height reuses the half-row width.
     */
    private val flowerImageHeight by lazy {
        flowerImageWidth2
    }

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        initTitle(context, helper)
        val flowLayout = helper.getView<AppFlowLayout>(R.id.flow_layout)

        // Clears and rebuilds the layout with the first count groups. Show events are logged on
        // every rebuild, so tapping show-more logs the first four groups again. Untagged groups
        // never log.
        val refreshFlow = fun(count: Int) {
            flowLayout.removeAllViews()
            galleryList.take(count).forEachIndexed { index, galleryItem ->
                val view = getAlbumSectionView(context, index, galleryItem)
                // The show event name depends on whether the group holds one image or several.
                if (galleryItem.tag.isNotEmpty()) {
                    logEvent(
                        if (galleryItem.list.size == 1) {
                            "result_illustration_show"
                        } else {
                            "result_illustrationalbum_show"
                        }, logEventBundleOf("id" to uid, "value" to galleryItem.tag)
                    )
                }
                flowLayout.addView(view)
                view.setSingleClickListener {
                    if (galleryItem.tag.isNotEmpty()) {
                        logEvent(
                            "result_illustrationalbum_click",
                            logEventBundleOf("id" to uid, "value" to galleryItem.tag)
                        )
                    }
                    // position is the index of the group's first image in the flattened image
                    // list, set in create.
                    listener?.onClick(galleryItem.position, galleryList, infoHeaderItem)
                }
            }
        }

        val size = galleryList.size
        // For example, with 6 groups the first 4 are shown and the button is visible. Tapping it
        // hides the button and rebuilds with all 6. With 4 or fewer groups, everything shows and
        // the button stays gone.
        val showMore = size > 4

        val btn = helper.getView<View>(R.id.show_more_container)
        btn.visibility = if (showMore) View.VISIBLE else View.GONE
        btn.setSingleClickListener {
            btn.visibility = View.GONE
            refreshFlow(galleryList.size)
        }
        refreshFlow(if (showMore) 4 else galleryList.size)
    }

    private fun initTitle(context: Context, helper: BaseViewHolder) {
        val title = ResUtils.getString(
            com.zaldanor.android.cmsui.R.string.item_detail_similar_images_title,
            speciesName
        )
        // isLatinName is true when the preferred name equals the Latin name; then the name inside
        // the title is set in italics.
        val span: CharSequence = if (isLatinName) {
            val spannableString = SpannableString(title)
            val start = title.indexOf(speciesName)
            // 几率重名导致错误的概率先不考虑，需要额外的标识来查找索引
            spannableString.setSpan(
                StyleSpan(Typeface.ITALIC), start, start + speciesName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        } else {
            title
        }
        helper.setText(R.id.tv_title, span)
        val iv = helper.getView<ImageView>(R.id.iv_icon)
        Glide.with(context).load(R.drawable.icon_images).into(iv)
    }

    private fun getAlbumSectionView(
        context: Context,
        index: Int,
        galleryItem: GalleryItem
    ): View {
        // When the total group count is odd, the last group fills a whole row. For example, 5
        // groups give two rows of pairs and a full-width fifth tile. This uses galleryList.size,
        // not the number currently shown.
        val width =
            if (galleryList.size % 2 == 1 && index == galleryList.size - 1) flowerImageWidth1 else flowerImageWidth2
        val height =
            flowerImageHeight
        // It is inflated without a parent, so layout params are set explicitly to the computed
        // width and height.
        val inflate: View = LayoutInflater.from(context).inflate(R.layout.item_album_section, null)
        inflate.layoutParams = ViewGroup.LayoutParams(width, height)

        val flowerSection = inflate.findViewById<AlbumSection>(R.id.as_album)
        // If the section view is not found, the bare inflated view is returned without images or
        // label.
        flowerSection?.apply {
            this.setImageList(galleryItem.list.map {
                it.cmsImage.imageUrl
            })
            this.setLabelInfo(galleryItem.tag)
        }
        return inflate
    }

    companion object {

        /**
         * At or below this many images, tag groups are split back into single-image tiles.
         */
        private const val MIN_SHRINK_NUMBER = 4

        private const val MAX_BLOCK_NUMBER = 7

        fun create(
            cmsName: CmsName?,
            listener: OnGalleryClick?,
            isInfoGallery: Boolean,
            pageFrom: String
        ): CustomSimilarGalleryItem? {
            // A null name produces no card.
            if (cmsName == null) return null
            val sectionEntityList =
                mutableListOf<Pair<CmsImage, String>>()
            // Groups images by generated tag in first-seen order. Untagged images are collected
            // separately and appended at the end as single-image groups.
            fun getListData(dataList: List<Pair<CmsImage, String>>): MutableList<GalleryItem> {
                val realDataList =
                    mutableListOf<Pair<CmsImage, String>>()
                realDataList.addAll(dataList)
                val list = mutableListOf<GalleryItem>()
                val singleList =
                    mutableListOf<GalleryData>()
                realDataList.forEach {
                    val tag = it.first.generateTag()
                    if (tag.isNotEmpty()) {
                        //有标识
                        val index = list.indexOfFirst { tag == it.tag }
                        if (index == -1) {
                            list.add(
                                GalleryItem(
                                    tag, mutableListOf(
                                        GalleryData(
                                            it.first, tag, it.second
                                        )
                                    )
                                )
                            )
                        } else {
                            list[index].list.add(
                                GalleryData(
                                    it.first, tag, it.second
                                )
                            )
                        }
                    } else {
                        // 没标识，直接组成一组
                        singleList.add(GalleryData(it.first, "", it.second))
                    }
                }

                // repeat(list.size) takes each original group from the front and appends its
                // images as single groups at the back, so order is kept. For example, A[a1,a2],
                // B[b1] becomes a1, a2, b1, each keeping its tag.
                if (dataList.size <= MIN_SHRINK_NUMBER) {
                    // 去重，把重复的摘出来独立显示
                    repeat(list.size) {
                        list.removeAt(0).list.forEach { data ->
                            list.add(GalleryItem(data.tag, mutableListOf(data)))
                        }
                    }
                }
                // 加入单独列表
                singleList.forEach { data ->
                    list.add(GalleryItem("", mutableListOf(data)))
                }
                return list
            }

            var infoGalleryItem: GalleryItem? = null
            cmsName.matchedSimilarImages.forEach { cmsImage ->
                sectionEntityList.add(cmsImage to "")
            }
            // In info mode the first matched image becomes the header item and is left out of the
            // grouped list.
            if (isInfoGallery && sectionEntityList.isNotEmpty()) {
                val first = sectionEntityList.removeAt(0)
                infoGalleryItem = GalleryItem(
                    first.first.generateTag(),
                    mutableListOf(
                        GalleryData(
                            first.first,
                            first.first.generateTag(),
                            ""
                        )
                    )
                )
            }

            val listData = mutableListOf<Pair<CmsImage, String>>()
            listData.addAll(sectionEntityList)
            val galleryList = getListData(listData)
            // Returns null when no images remain, for example when info mode consumed the only
            // image.
            if (galleryList.isEmpty()) return null

            // 计算下标 position
            var currentIndex = galleryList.first().list.size
            (1 until galleryList.size).forEach {
                val item = galleryList[it]
                // A group's position is the number of images in all earlier groups; the first
                // group keeps the default 0. For example, group sizes 2, 1, 3 give positions 0, 2,
                // 3.
                item.position = currentIndex
                currentIndex += item.list.size
            }

            return CustomSimilarGalleryItem(
                cmsName.uid,
                cmsName.name.preferredName,
                infoGalleryItem,
                galleryList,
                listener,
                cmsName.name.preferredName == cmsName.name.latinName,
                pageFrom
            )
        }

    }

    /**
     * index receives the clicked group's position, the offset of its first image in the flattened
     * list.
     */
    interface OnGalleryClick {
        fun onClick(
            index: Int,
            galleryItemList: List<GalleryItem>,
            infoHeaderItem: GalleryItem? = null
        )
    }
}
