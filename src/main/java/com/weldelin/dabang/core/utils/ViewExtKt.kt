/*
 * Holds view helpers: a check that a view is shown and overlaps the app screen, a loader that
 * turns an image URL into a one-character spannable scaled to a given height, and a binder wrapper
 * that returns null instead of throwing. The loader reports through onComplete, usually after it
 * returns. It passes an empty string on blank input, a failed load or an error while starting the
 * request. SVG URLs use a PictureDrawable path and all other URLs use a Bitmap path.
 */
@file:JvmName("ViewExtKt")

package com.weldelin.dabang.core.utils

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldelin.dabang.core.extensions.getAppScreenSize
import com.weldelin.dabang.lib.ui.component.utils.ScaledPictureDrawable

/**
 * Check is view shown on screen or not
 */
fun View.isVisibleOnScreen(): Boolean {
    // If view is not visible then return false
    if (!isShown) return false
    // Get the visibility of view
    val rect = Rect()
    val size = context.getAppScreenSize()
    // getGlobalVisibleRect fills rect with the view's visible area in root coordinates and returns
    // false when nothing is visible.
    val isViewVisibleOnScreen = getGlobalVisibleRect(rect)

    // For example, a rect from 0,2400 to 1080,2600 on a 1080 by 2340 screen does not intersect, so
    // the result is false.
    return rect.intersects(0, 0, size.width, size.height) && isViewVisibleOnScreen
}

fun AppCompatTextView.loadImageSpanFromUrl(
    url: String?,
    targetHeight: Int,
    onComplete: (CharSequence) -> Unit
) {
    try {
        if (context == null || url.isNullOrBlank()) {
            onComplete("")
            return
        }

        // The test is case-sensitive and checks the whole string, so ".SVG", or a query after
        // ".svg", takes the bitmap path.
        if (url.endsWith(".svg")) {
            Glide.with(context)
                .`as`(PictureDrawable::class.java)
                .load(url)
                .into(object : CustomTarget<PictureDrawable>() {
                    override fun onResourceReady(
                        resource: PictureDrawable,
                        transition: Transition<in PictureDrawable>?
                    ) {
                        // Switches the entire text view, not just this span, to software
                        // rendering.
                        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

                        resource.let { pictureDrawable ->
                            val drawable = ScaledPictureDrawable(pictureDrawable)
                            // The single space is the character the ImageSpan covers, which is why
                            // the span runs from 0 to 1.
                            val spBuilder = SpannableStringBuilder(" ")
                            val ratio =
                                drawable.intrinsicWidth.toDouble() / drawable.intrinsicHeight.toDouble()
                            // Width keeps the aspect ratio, so an intrinsic size of 48 by 24 with
                            // targetHeight 20 gives a width of 40.
                            val targetWidth = (targetHeight * ratio).toInt()

                            drawable.setBounds(0, 0, targetWidth, targetHeight)
                            // ALIGN_CENTER exists only from API 29, so older versions fall back to
                            // baseline alignment.
                            val spAlign = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                DynamicDrawableSpan.ALIGN_CENTER
                            } else {
                                DynamicDrawableSpan.ALIGN_BASELINE
                            }
                            spBuilder.setSpan(
                                ImageSpan(drawable, spAlign),
                                0,
                                1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            onComplete(spBuilder)
                        }
                    }

                    // Clearing does not call onComplete.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Do nothing
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        onComplete("")
                    }
                })
        } else {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        resource.let { bitmap ->
                            val drawable = BitmapDrawable(context.resources, bitmap)
                            val builder = SpannableStringBuilder(" ")
                            val ratio =
                                drawable.intrinsicWidth.toDouble() / drawable.intrinsicHeight.toDouble()
                            val targetWidth = (targetHeight * ratio).toInt()

                            drawable.setBounds(0, 0, targetWidth, targetHeight)
                            val align = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                DynamicDrawableSpan.ALIGN_CENTER
                            } else {
                                DynamicDrawableSpan.ALIGN_BASELINE
                            }
                            builder.setSpan(
                                ImageSpan(drawable, align),
                                0,
                                1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            onComplete(builder)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Do Nothing
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        onComplete("")
                    }
                })
        }
    } catch (e: Exception) {
        // Only errors thrown while starting the request arrive here, because Glide's callbacks run
        // later, outside this try.
        onComplete("")
    }
}

/**
 * Any exception from binder becomes null, such as a generated bind that fails because a required
 * child view is missing.
 */
fun <T : ViewBinding> View.safeBind(binder: (View) -> T): T? {
    return try {
        binder.invoke(this)
    } catch (e: Exception) {
        null
    }
}
