/*
 * Builds the home screen's sections in a multi-type RecyclerView adapter. Each BaseMultiEntity
 * carries an itemType, which init maps to a row layout, and a payload in item that convert casts
 * to a list and expands into child cards inside that section's container. Each section is rebuilt
 * by clearing its container and inflating one card per list element. The video and real-vs-fake
 * sections skip that rebuild when the container's tag already equals the incoming list. Taps are
 * forwarded with the element's index and data to the optional HomePageItemClickListener, and do
 * nothing while no listener is set.
 */
package com.zaldanor.android.picturexx.splash.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsArticle
import com.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.zaldanor.android.cmsui.widget.AppFlowLayout
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.guide.IsArabicRequest
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.ext.setMaxEllipsize
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.CenteredImageSpan
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.data.database.entity.PopularItemDBEntity
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils

/**
 * The base adapter starts with a null data list, so rows are supplied later through the base
 * class.
 */
class HomePageAdapter(private var listener: HomePageItemClickListener? = null) : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(null) {

    /**
     * Callbacks for taps inside the sections. The index arguments are positions in the section's
     * own list, not adapter positions, and the container arguments are the LinearLayout that hosts
     * the section's cards.
     */
    interface HomePageItemClickListener {
            fun onButtonClick(view: View)
            fun onArticleClick(index: Int, cmsArticle: CmsArticle)
            fun onPopularClick(index: Int, popularItem: PopularItemDBEntity)
            fun onHomeVideoClick(container: LinearLayout, index: Int, video: HomeVideoItem)
            fun onRealFakeItemClick(container: LinearLayout, index: Int, simpleCmsItem: SimpleCmsItem)
            fun onRealFakeViewAllClick(container: LinearLayout)
        }

    /**
     * Maps each section type to the layout inflated for its row. Convert has no branch for
     * TYPE_EMPTY_BOTTOM, so that row shows its layout unchanged.
     */
    init {
        addItemType(TYPE_TOP_BUTTON_ZONE, R.layout.item_home_buttons_card)
        addItemType(TYPE_ARTICLE_ZONE, R.layout.item_home_article_section)
        addItemType(TYPE_POPULAR_ZONE, R.layout.item_home_popular_section)
        addItemType(TYPE_HORIZONTAL_POPULAR_ZONE, R.layout.item_home_horizontal_popular_section)
        addItemType(TYPE_HOME_PAGE_VIDEO_ZONE, R.layout.item_home_video_section)
        addItemType(TYPE_EMPTY_BOTTOM, R.layout.item_home_empty_bottom)
        addItemType(TYPE_REAL_VS_FAKE_ZONE, R.layout.item_home_real_vs_fake_section)
    }

    /**
     * A new listener also takes effect for cards that are already bound, because every click
     * lambda reads this property at click time rather than capturing its value.
     */
    fun setListener(listener: HomePageItemClickListener?) {
        this.listener = listener
    }

    /**
     * Each list branch uses a safe cast on item.item and returns without touching the row if the
     * payload is not a List. Because of type erasure, the cast checks only for List and not the
     * element type, so a mismatched element fails only when it is read.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {

        when (item.itemType) {
            TYPE_TOP_BUTTON_ZONE -> {
                // All three buttons share one callback and pass the tapped view, which is the only
                // way the listener can tell them apart.
                helper.getView<LinearLayout>(R.id.ll_home_tell_friends)?.setSingleClickListener(600L) {
                    listener?.onButtonClick(it)
                }
                helper.getView<LinearLayout>(R.id.ll_home_identify)?.setSingleClickListener(600L) {
                    listener?.onButtonClick(it)
                }
                helper.getView<LinearLayout>(R.id.ll_home_service)?.setSingleClickListener(600L) {
                    listener?.onButtonClick(it)
                }
            }
            TYPE_ARTICLE_ZONE -> {
                val list = item.item as? List<CmsArticle> ?: return
                val articleZone = helper.getView<LinearLayout>(R.id.ll_home_article_container)
                // Clearing first means that rebinding a recycled row does not append a second set
                // of cards to the old ones.
                articleZone.removeAllViews()
                val inflater = LayoutInflater.from(articleZone.context)
                // The radius is converted to whole pixels with toInt, which truncates any
                // fraction.
                val corner =
                    ResUtils.getDimension(R.dimen.x16).toInt()
                list.forEachIndexed { position, article ->
                    val card = try {
                        inflater.inflate(R.layout.item_home_article_card, articleZone, false)
                    } catch (e: Throwable) {
                        null
                    }
                    card ?: return@forEachIndexed
                    val title = card.findViewById<TextView>(R.id.tv_home_article_title)
                    // Uses the first title, or an empty string when titles is null or empty.
                    title?.text = article.titles?.firstOrNull() ?: ""
                    // Glide applies RoundedCorners and then CenterCrop, in the order they are
                    // listed.
                    Glide.with(articleZone.context).load(article.coverImage?.imageUrl)
                        .transform(RoundedCorners(corner), CenterCrop())
                        .placeholder(R.drawable.default_picture_square)
                        .into(card.findViewById<ImageView>(R.id.iv_home_article_pic))
                    val desc = card.findViewById<TextView>(R.id.tv_home_article_desc)
                    desc?.setMaxEllipsize()
                    desc?.text = article.summary
                    articleZone.addView(card)
                    card.setSingleClickListener {
                        listener?.onArticleClick(position, article)
                    }
                }
            }
            TYPE_POPULAR_ZONE -> {
                val list = item.item as? List<PopularItemDBEntity> ?: return
                val popularZone = helper.getView<AppFlowLayout>(R.id.afl_plants)
                popularZone.removeAllViews()
                // Splits the screen width minus dimension x20 into two columns. For example, a
                // 1080-pixel screen and an x20 of 40 pixels give (1080 - 40) / 2 = 520 pixels per
                // card, truncated by toInt.
                val itemW =
                    ((ViewUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.x20)) / 2).toInt()
                val inflater = LayoutInflater.from(popularZone.context)
                val corner =
                    ResUtils.getDimension(R.dimen.x12).toInt()
                list.forEachIndexed { index, popularItemDBEntity ->
                    val card =
                        inflater.inflate(R.layout.item_home_popular_card, popularZone, false)
                    // The width is forced on the inflated layout params, so every card in the flow
                    // layout gets the same column width whatever its XML says.
                    card.layoutParams.width = itemW
                    val imageView = card.findViewById<ImageView>(R.id.iv)
                    // The check runs once per card. For Arabic the image is mirrored horizontally,
                    // while the name text is left as it is.
                    if (IsArabicRequest().toResult()) {
                        imageView.scaleX = -1f
                    }
                    // Here CenterCrop runs before RoundedCorners, so the corners are rounded on
                    // the already cropped image.
                    Glide.with(imageView)
                        .load(popularItemDBEntity.imageUrl)
                        .placeholder(R.drawable.default_picture_rect)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(corner)
                        )
                        .into(imageView)
                    val name = card.findViewById<TextView>(R.id.tv)
                    name.text = popularItemDBEntity.name
                    card.setSingleClickListener(600L) {
                        listener?.onPopularClick(index, popularItemDBEntity)
                    }
                    popularZone.addView(card)
                }
            }
            TYPE_HORIZONTAL_POPULAR_ZONE -> {

                // Maps a cmsUid to an icon bundled with the app. Any unmatched uid falls back to
                // the same drawable as the tevbfzqk case, so every entity gets an icon.
                val getImageResId = { cmsUid: String ->
                    when (cmsUid) {
                        "jiu5ttd9" -> R.drawable.popular_jiu5ttd9
                        "tevbfzqk" -> R.drawable.popular_tevbfzqk
                        "qpnm7pgg" -> R.drawable.popular_qpnm7pgg
                        "ytgb3fif" -> R.drawable.popular_ytgb3fif
                        else -> R.drawable.popular_tevbfzqk
                    }
                }

                val list = item.item as? List<PopularItemDBEntity> ?: return
                val popularZone = helper.getView<LinearLayout>(R.id.ll_home_horizontal_popular_container)
                popularZone.removeAllViews()
                val inflater = LayoutInflater.from(popularZone.context)
                // Unlike the grid section, no width is forced here, so each card keeps its layout
                // width inside the LinearLayout.
                list.forEachIndexed { index, popularItemDBEntity ->
                    val card =
                        inflater.inflate(R.layout.item_home_popular_round, popularZone, false)
                    val icon = card.findViewById<ImageView>(R.id.iv_popular_round_icon)
                    // CircleCrop makes the icon round, and the round placeholder keeps the same
                    // shape while the icon loads.
                    Glide.with(icon)
                        .load(getImageResId(popularItemDBEntity.cmsUid))
                        .placeholder(R.drawable.default_picture_round)
                        .transform(CircleCrop())
                        .into(icon)
                    val name = card.findViewById<TextView>(R.id.tv_popular_name)
                    name.text = popularItemDBEntity.name
                    card.setSingleClickListener(600L) {
                        listener?.onPopularClick(index, popularItemDBEntity)
                    }
                    popularZone.addView(card)
                }
            }

            TYPE_HOME_PAGE_VIDEO_ZONE -> {
                val list = item.item as? List<HomeVideoItem> ?: return
                // An empty list returns before the container is touched, which leaves any earlier
                // cards and the old tag in place.
                if (list.isEmpty()) return
                val container = helper.getView<LinearLayout>(R.id.ll_home_video_container)
                // The tag holds the last bound list. The != check uses List.equals, so an equal
                // list, even a new instance, skips re-inflation and keeps the loaded images. Any
                // change in the content rebuilds every card.
                if (container.tag != list) {
                    container.removeAllViews()
                    list.forEachIndexed { index, video ->
                        val card = LayoutInflater.from(container.context).inflate(R.layout.item_home_video_card, container, false)
                        val bgView = card.findViewById<ImageView>(R.id.iv_video_card_bg)
                        bgView?.let {
                            // without a cover image, fall back to the YouTube thumbnail of the video
                            val thumbnailUrl = video.coverLink.ifEmpty {
                                "https://img.youtube.com/vi/${video.videoLink}/hqdefault.jpg"
                            }
                            // skipMemoryCache keeps these images out of Glide's memory cache, so
                            // each rebuild loads them again from the disk cache or the network.
                            Glide.with(it).load(thumbnailUrl)
                                .centerCrop()
                                .skipMemoryCache(true)
                                .placeholder(R.drawable.video_placeholder)
                                .into(it)
                        }
                        card.findViewById<TextView>(R.id.tv_video_feedback_title)?.let {
                            // The text starts with two spaces. The image span below replaces the
                            // first one with the icon, and the second stays as a gap before the
                            // string.
                            val spannableString =
                                SpannableStringBuilder(
                                    "  ${
                                        ResUtils.getString(
                                            R.string.text_video_how_to_improve
                                        )
                                    }"
                                )
                            spannableString.setSpan(
                                CenteredImageSpan(
                                    it.context,
                                    R.drawable.icon_emoji_concerned
                                ), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            it.text = spannableString
                        }
                        card.findViewById<TextView>(R.id.tv_video_title)?.let {
                            it.text = video.title
                        }
                        // Only the background image reacts to taps, not the rest of the card.
                        card.findViewById<View>(R.id.iv_video_card_bg)?.setSingleClickListener(600L) {
                            listener?.onHomeVideoClick(container, index, video)
                        }
                        container.addView(card)
                    }
                }
                // The tag is assigned after every bind, including binds that skipped the rebuild.
                container.tag = list
            }

            TYPE_REAL_VS_FAKE_ZONE -> {
                val list = item.item as? List<SimpleCmsItem> ?: return
                if (list.isEmpty()) return
                val realVsFakeContainer = helper.getView<LinearLayout>(R.id.ll_home_real_fake_container)
                // The same tag-based skip as the video section applies here, and it also covers
                // the view-all card added after the loop.
                if (realVsFakeContainer.tag != list) {
                    realVsFakeContainer.removeAllViews()
                    list.forEachIndexed { index, simpleItem ->
                        val card =
                            LayoutInflater.from(realVsFakeContainer.context).inflate(R.layout.item_home_real_vs_fake_card, realVsFakeContainer, false)
                        val bgView = card.findViewById<ImageView>(R.id.iv_real_fake_card_bg)
                        bgView?.let {
                            val mainImageUrl = simpleItem.mainImageUrl

                            // The default square picture is loaded as a thumbnail request, which
                            // stays visible until the main image arrives.
                            Glide.with(it).load(mainImageUrl)
                                .centerCrop()
                                .skipMemoryCache(true)
                                .thumbnail(
                                    Glide.with(it.context)
                                        .load(R.drawable.default_picture_square)
                                        .transform( CenterCrop())
                                )
                                .into(it)
                        }
                        card.findViewById<TextView>(R.id.tv_real_fake_name)?.let {
                            it.text = simpleItem.commonName
                        }
                        // Item taps are taken from the card's ConstraintLayout background, while
                        // the view-all card further below uses the card root.
                        card.findViewById<ConstraintLayout>(R.id.cl_real_fake_card_bg)?.setSingleClickListener(600L) {
                            listener?.onRealFakeItemClick(realVsFakeContainer, index, simpleItem)
                        }

                        card.findViewById<TextView>(R.id.tv_real_fake_vs_label)?.let {
                            val real = ResUtils.getString(R.string.text_real)
                            val vs = ResUtils.getString(R.string.text_vs)
                            val fake = ResUtils.getString(R.string.text_fake)
                            // Joins the three strings with single spaces, so the vs text starts at
                            // real.length + 1. For example, if real has 4 characters, vs begins at
                            // index 5.
                            val labelText = String.format("%s %s %s", real, vs, fake)
                            val spannableString = SpannableStringBuilder(labelText)
                            try {
                                // For English, the two characters after the first space get two
                                // different colors. For other languages, both characters get the
                                // first color.
                                val isEnglish = AppViewModel.getInstance().getLanguageCode() == LanguageCode.English
                                //将vs修改颜色
                                if (isEnglish) {
                                    // With greenStartIndex = real.length + 1, the first color
                                    // covers one character and the second color covers the next.
                                    // For a 4-character real these ranges are [5,6) and [6,7).
                                    if (spannableString.length >=2) {
                                        var greenStartIndex = 1
                                        greenStartIndex += real.length
                                        val greenEndIndex = greenStartIndex +1
                                        val tc = Color.parseColor("#F0962D")
                                        spannableString.setSpan(ForegroundColorSpan(tc), greenStartIndex, greenEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                                        val redStartIndex = greenStartIndex + 1
                                        val redEndIndex = redStartIndex + 1
                                        val tc2 = Color.parseColor("#F02D2D")
                                        spannableString.setSpan(ForegroundColorSpan(tc2), redStartIndex, redEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                                    } else {
                                        // Colors the same two-character range, [real.length + 1,
                                        // real.length + 3), with the first color only.
                                        var startIndex = 1
                                        startIndex += real.length
                                        val endIndex = startIndex + 2
                                        val tc = Color.parseColor("#F0962D")
                                        spannableString.setSpan(ForegroundColorSpan(tc), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                } else {
                                    var startIndex = 1
                                    startIndex += real.length
                                    val endIndex = startIndex + 2
                                    val tc = Color.parseColor("#F0962D")
                                    spannableString.setSpan(ForegroundColorSpan(tc), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                // vs设为斜体
                                var startIndex = 1
                                // The italic span covers the same two characters as the color
                                // spans, from real.length + 1 up to but not including real.length
                                // + 3.
                                startIndex += real.length
                                val endIndex = startIndex + 2
                                spannableString.setSpan(StyleSpan(Typeface.ITALIC), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            } catch (expetion: java.lang.Exception) {
                                // setSpan throws when a range runs past the end of the text, for
                                // example when the vs string is shorter than two characters. The
                                // label is then shown with whatever spans were set before the
                                // throw, and the stack trace is logged only in debug builds.
                                if (AppContext.isDebugMode) {
                                    LogUtils.e(Log.getStackTraceString(expetion))
                                }
                            }
                            it.text = spannableString
                        }
                        realVsFakeContainer.addView(card)
                    }
                    //add viewAll card
                    val viewAllCard = LayoutInflater.from(realVsFakeContainer.context).inflate(R.layout.item_home_real_vs_fake_view_all, realVsFakeContainer, false)
                    // The view-all card is appended after the item cards, so the container holds
                    // list.size + 1 children. It is added only together with a rebuild.
                    viewAllCard.setSingleClickListener {
                        listener?.onRealFakeViewAllClick(realVsFakeContainer)
                    }
                    realVsFakeContainer.addView(viewAllCard)

                }
                // Assigned on every bind, so the next bind with an equal list leaves all cards,
                // including the view-all card, untouched.
                realVsFakeContainer.tag = list
            }
        }
    }

    companion object {
        /**
         * These values must equal the itemType of the entities given to the adapter, since init
         * picks layouts by them and convert dispatches on them.
         */
        const val TYPE_TOP_BUTTON_ZONE = 1
        const val TYPE_ARTICLE_ZONE = 2
        const val TYPE_POPULAR_ZONE = 3
        const val TYPE_HORIZONTAL_POPULAR_ZONE = 4
        const val TYPE_HOME_PAGE_VIDEO_ZONE = 5
        const val TYPE_EMPTY_BOTTOM = 6
        const val TYPE_AD_MREC = 7
        const val TYPE_REAL_VS_FAKE_ZONE = 8
    }
}
