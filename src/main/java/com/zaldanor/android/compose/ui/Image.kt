/*
 * Renders an image in Compose by one of three paths: a plain painter in previews, a direct Image
 * for Int and Painter models, and Glide for every other model. On the Glide path, getGlideModel
 * runs on the IO dispatcher and resolves what Glide should load. It uses a locally cached image
 * when one exists and turns an absolute path to a missing file into null. Below Android 12, when
 * blur is nonzero, it blurs a bitmap itself instead of leaving the effect to the blur modifier.
 * While Glide loads, the default loading drawable may be swapped for the configured holder whose
 * aspect ratio best fits the measured size.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.zaldanor.android.compose.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.Transition
import com.bumptech.glide.integration.compose.placeholder
import com.zaldanor.android.compose.GlComposeConfig
import com.zaldanor.android.compose.R
import com.zaldanor.android.compose.extensions.getPr
import com.zaldanor.utils.ui.ImageUtils
import java.io.File
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null contentScale means Fit on the preview and static paths but Crop on the Glide path.
 */
@Composable
fun GlImage(
    model: Any?,
    modifier: Modifier = Modifier,
    blur: Float = 0f,
    contentScale: ContentScale? = null,
    alpha: Float = DefaultAlpha,
    alignment: Alignment = Alignment.TopStart,
    contentDescription: String? = null,
    colorFilter: ColorFilter? = null,
    loading: Drawable? = GlComposeConfig.loadingImageHolder,
    failure: Drawable? = GlComposeConfig.failureImageHolder,
    localCache: String? = null,
    transition: Transition.Factory = CrossFade,
    requestBuilderTransform: (RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>) = { this },
) {
    val context = LocalContext.current
    val isPreview = LocalInspectionMode.current
    // remember has no key, so this keeps the first loading value until onSizeChanged replaces it;
    // a later change to the loading argument does not reset it.
    var placeholder by remember { mutableStateOf(loading) }

    // In inspection mode no Glide request or IO work runs; models other than Int and Painter show
    // a bundled holder drawable.
    if (isPreview) {
        PreviewImage(
            modifier = modifier,
            model = model,
            blur = blur,
            scale = contentScale ?: ContentScale.Fit,
            alpha = alpha,
            filter = colorFilter,
            alignment = alignment,
            contentDescription = contentDescription
        )
    } else if (model is Int || model is Painter) {
        // Int and Painter models are drawn at once, with no Glide request and no placeholder
        // handling.
        StaticImage(
            model = model,
            modifier = modifier,
            blur = blur,
            scale = contentScale ?: ContentScale.Fit,
            alpha = alpha,
            filter = colorFilter,
            alignment = alignment,
            contentDescription = contentDescription
        )
    } else {
        // Keyed on model, localCache and blur, so changing blur also redoes the lookup.
        // GlideImage receives null until the IO work completes.
        val glideModel = produceState<Any?>(initialValue = null, model, localCache, blur) {
            value = withContext(Dispatchers.IO) {
                getGlideModel(context, model, blur, localCache)
            }
        }
        GlideImage(
            model = glideModel.value,
            contentDescription = contentDescription,
            modifier = modifier
                .onSizeChanged {
                    // Only the configured default placeholder is swapped for a size-matched one; a
                    // drawable passed in by the caller is kept as given.
                    if (loading == GlComposeConfig.loadingImageHolder) {
                        // A null result, from a zero-sized layout or no configured holders, leaves
                        // the current placeholder in place.
                        determineLoadingPlaceholderResId(it)?.let { resId ->
                            placeholder = AppCompatResources.getDrawable(context, resId)
                        }
                    }
                }
                .blur(radius = blur.dp),
            alignment = alignment,
            contentScale = contentScale ?: ContentScale.Crop,
            alpha = alpha,
            colorFilter = colorFilter,
            loading = placeholder(placeholder),
            failure = placeholder(failure),
            transition = transition,
            requestBuilderTransform = requestBuilderTransform,
        )
    }
}

@Composable
private fun PreviewImage(
    modifier: Modifier,
    model: Any?,
    blur: Float,
    scale: ContentScale,
    alpha: Float,
    filter: ColorFilter?,
    alignment: Alignment,
    contentDescription: String?
) {
    // Unlike StaticImage, any other model type falls back to a holder drawable instead of
    // throwing.
    val pr = when (model) {
        is Int -> model.getPr()
        is Painter -> model
        else -> R.drawable.img_basecompose_image_holder.getPr()
    }
    Image(
        painter = pr,
        contentDescription = contentDescription,
        modifier = modifier.blur(radius = blur.dp),
        alignment = alignment,
        contentScale = scale,
        alpha = alpha,
        colorFilter = filter,
    )
}

@Composable
private fun StaticImage(
    model: Any?,
    modifier: Modifier,
    blur: Float,
    scale: ContentScale,
    alpha: Float,
    filter: ColorFilter?,
    alignment: Alignment,
    contentDescription: String?
) {
    // GlImage reaches this only with Int or Painter, so the throwing branch is not hit from that
    // caller.
    val pr = when (model) {
        is Int -> model.getPr()
        is Painter -> model
        else -> throw IllegalArgumentException("Unsupported model type")
    }
    Image(
        painter = pr,
        contentDescription = contentDescription,
        modifier = modifier.blur(radius = blur.dp),
        alignment = alignment,
        contentScale = scale,
        alpha = alpha,
        colorFilter = filter,
    )
}

/**
 * Returns one of four things: the cached image, the model itself, null for a missing absolute
 * file, or a bitmap blurred in software.
 */
suspend fun getGlideModel(
    context: Context,
    model: Any?,
    blur: Float = 0f,
    localCache: String?
): Any? = withContext(Dispatchers.IO) {
    // The cache is consulted only when a key is given, a cache manager is configured and it
    // reports the image as present.
    val isImageExist = if (localCache != null) {
        GlComposeConfig.glImageCacheManager?.isImageExist(localCache) == true
    } else {
        false
    }

    val glideModel = if (isImageExist) {
        // A cache hit replaces the model entirely, so the path check below is skipped.
        GlComposeConfig.glImageCacheManager?.getCacheImage(localCache)
    } else {
        // A string starting with "/" is treated as an absolute file path and checked on disk.
        if (model is String && model.startsWith("/")) {
            val file = File(model)
            if (!file.exists()) {
                null
            } else {
                model
            }
        } else {
            model
        }
    }

    // With no blur, or on API 31 and later, the model is returned as is and the blur modifier in
    // GlImage does the blurring.
    if (blur == 0.0f || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        glideModel
    } else {
        try {
            // get() on the submitted target blocks this IO thread until Glide has decoded the
            // bitmap.
            val target = Glide.with(context).asBitmap().load(model).submit()
            try {
                ImageUtils.fastBlur(
                    target.get(),
                    0.5f,
                    blur
                )
            } finally {
                // The request is cleared in finally, so it is released whether blurring succeeds
                // or throws.
                Glide.with(context).clear(target)
            }
        } catch (e: Exception) {
            // Any failure in loading or blurring falls back to the unblurred model.
            glideModel
        }
    }
}

// Picks the configured loading placeholder whose aspect ratio is closest to the given size.
private fun determineLoadingPlaceholderResId(size: IntSize): Int? {
    val sizes = GlComposeConfig.loadingImageHolders
    // Guards the division below against a zero height and skips unmeasured layouts.
    if (size.height <= 0 || size.width <= 0)
        return null

    val ratio = size.width.toFloat() / size.height.toFloat()
    // Keys are aspect ratios; for 300x200 the ratio is 1.5, so between keys 1.0 and 1.78 the 1.78
    // entry wins, with a gap of 0.28 against 0.5. A null or empty map gives null.
    return sizes?.minByOrNull { (ratio - it.key).absoluteValue }?.value
}
