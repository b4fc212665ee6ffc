/*
 * Renders a list card for a recognized item: name, markdown formula, hardness and magnetic
 * property, a background image, and a "beautified" foreground image. render fills the text fields,
 * starts both image loads and wires the add-collection button, in that order. The foreground is
 * revealed by a top-down animation only when this item's id differs from the id last saved under a
 * persisted key, so the reveal plays once for each newly shown item. Before the animation the
 * foreground bitmap is center-cropped to the view's measured size, and the animation then grows
 * the view frame by frame.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.extensions.formula
import com.zaldanor.android.picturexx.extensions.hardness
import com.zaldanor.android.picturexx.extensions.magneticProperty
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.utils.stability.LogUtils

import io.noties.markwon.Markwon
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

/**
 * imageBeautify is passed straight to Glide as a load model and to the click listener, so its type
 * is left open.
 */
class CustomCollectionLabelItem(
    private val cmsName: CmsName,
    private val markwon: Markwon?,
    private val rawImage: Uri?,
    private val imageBeautify: Any?,
    private val itemId: Long,
    private val onAddCollectionClick: OnAddCollectionClick?,
    source: String
) : BaseItem(source) {

    companion object {

        @JvmStatic
        fun create(
            cmsName: CmsName,
            markwon: Markwon?,
            rawImage: Uri?,
            imageBeautify: Any?,
            itemId: Long,
            listener: OnAddCollectionClick?,
            source: String
        ): CustomCollectionLabelItem? {
            // Returns null instead of an item when either image is missing or the id is 0. Because
            // the persisted "last shown" id defaults to 0, an id of 0 would always look already
            // animated.
            if (rawImage == null || imageBeautify == null || itemId == 0L) return null
            return CustomCollectionLabelItem(
                cmsName,
                markwon,
                rawImage,
                imageBeautify,
                itemId,
                listener,
                source
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.item_cms_collection_label

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        // The whole container is made visible on every render before its parts are filled.
        logEvent("cms_collection_label_show")
        helper.getView<View>(R.id.ll_collection_label_whole_container)?.visibility = View.VISIBLE
        initCard(helper)
        initImage(context, helper)
        initListener(helper)
    }

    private fun initCard(helper: BaseViewHolder) {
        helper.getView<TextView>(R.id.tv_name).text = cmsName.name.preferredName
        with(helper.getView<TextView>(R.id.tv_formula)) {
            // An empty formula clears the text, and a markdown failure falls back to an empty
            // text. When markwon is null, nothing is set.
            try {
                val formula = cmsName.formula
                if (formula.isNullOrEmpty()) {
                    this.text = ""
                } else {
                    markwon?.setMarkdown(this, formula)
                }
            } catch (t: Throwable) {
                this.text = ""
            }
        }
        helper.getView<TextView>(R.id.tv_hardness).text = cmsName.hardness
        helper.getView<TextView>(R.id.tv_magnetic).text = cmsName.magneticProperty
    }

    private fun initImage(context: Context, helper: BaseViewHolder) {
        // The background is the raw photo, center-cropped.
        helper.getView<ImageView>(R.id.iv_collection_label_bg).let { iv ->
            Glide.with(context)
                .load(rawImage)
                .placeholder(R.drawable.default_picture_rect)
                .transform(CenterCrop())
                .into(iv)
        }
        val fgImageView = helper.getView<ImageView>(R.id.iv_collection_label_fg)
        val lightImageView = helper.getView<ImageView>(R.id.iv_light_bar)
        // The foreground is loaded as a Bitmap so it can be cropped and sliced into animation
        // frames.
        Glide.with(context)
            .asBitmap()
            .load(imageBeautify)
            .placeholder(R.drawable.default_picture_rect)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        // The reveal animation is only played once per item
                        val lastItemId = PersistData.get<Long>("key_has_shown_beautified_animation", 0L)
                        // Already animated for this id: show the image statically and skip the
                        // reveal.
                        if (lastItemId == itemId) {
                            Glide.with(context)
                                .load(resource)
                                .placeholder(R.drawable.default_picture_rect)
                                .centerCrop()
                                .into(fgImageView)
                            return
                        }
                        // The id is saved before the animation runs, so a failed animation is not
                        // retried. Only one id is kept: after items A then B are shown, A no
                        // longer matches and animates again.
                        PersistData.set("key_has_shown_beautified_animation", itemId)
                        // post defers the work until the view has been laid out, so its height and
                        // width are measured. A zero size makes the bitmap creation throw, and the
                        // catch turns that into null, so no animation runs.
                        fgImageView.post {
                            val targetBitmap = try {
                                scaleCenterCrop(resource, fgImageView.height, fgImageView.width)
                            } catch (t: Throwable) {
                                null
                            }
                            targetBitmap?.let { bmp ->
                                Looper.myLooper()?.let {
                                    // The animation starts 500 ms later on the looper of the
                                    // current thread, which is the view's thread inside post.
                                    Handler(it).postDelayed({
                                        try {
                                            startAnimation(fgImageView, lightImageView, bmp)
                                        } catch (e: Exception) {
                                            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
                                        }
                                    }, 500)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            })
    }

    private fun initListener(helper: BaseViewHolder) {
        helper.getView<View>(R.id.add_collection).setSingleClickListener {
            onAddCollectionClick?.onClick(cmsName, imageBeautify)
        }
    }

    /**
     * Plays 60 frames 30 ms apart, starting at once, so the reveal lasts about 1.8 s.
     */
    private fun startAnimation(imageView: ImageView, lightBar: ImageView, bitmap: Bitmap?) {
        bitmap ?: return
        val height = bitmap.height
        val width = bitmap.width
        val frameCount = 60L
        Observable.intervalRange(1L, frameCount, 0L, 30L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // The light bar is hidden only when all frames have been emitted.
                lightBar.visibility = View.GONE
            }
            .subscribe { position ->
                try {
                    // For example, a 600 px bitmap gives 10 px per frame: frame 1 shows the top 10
                    // rows and frame 60 shows all 600.
                    val d = height * 1.0 / frameCount
                    val nextFrameHeight = (d * position).toInt()
                    // With a bitmap shorter than 60 px, early frames round to 0 rows, so they show
                    // no bitmap at height 0.
                    val frameBitmap = if (nextFrameHeight in 1..height) {
                        Bitmap.createBitmap(bitmap, 0, 0, width, nextFrameHeight)
                    } else {
                        null
                    }
                    val params = imageView.layoutParams
                    // The view height follows the visible slice, so the image grows downward
                    // rather than being clipped.
                    params.height = nextFrameHeight
                    imageView.layoutParams = params
                    imageView.setImageBitmap(frameBitmap)
                } catch (t: Throwable) {
                }
            }
    }

    /**
     * Scales by the larger ratio so the source covers the target, then centers it. For example, a
     * 200x100 source into 100x100 gives scale 1 and left -50, so the middle 100 columns remain.
     * Note that height comes before width in the parameter order.
     */
    private fun scaleCenterCrop(source: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val sourceWidth = source.width
        val sourceHeight = source.height
        val xScale = newWidth.toFloat() / sourceWidth
        val yScale = newHeight.toFloat() / sourceHeight
        val scale = kotlin.math.max(xScale, yScale)
        val scaledWidth = scale * sourceWidth
        val scaledHeight = scale * sourceHeight
        val left = (newWidth - scaledWidth) / 2
        val top = (newHeight - scaledHeight) / 2
        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        // A bitmap's config can be null, so ARGB_8888 is used in that case.
        val dest = Bitmap.createBitmap(newWidth, newHeight, source.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dest)
        canvas.drawBitmap(source, null, targetRect, null)
        return dest
    }

    /**
     * Receives the item's CmsName and the same beautify model used for the foreground image.
     */
    interface OnAddCollectionClick {
        fun onClick(cmsName: CmsName, beautifyRock: Any?)
    }
}
