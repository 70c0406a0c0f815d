/*
 * Loads images into an ImageView through Glide: from a URL, from a drawable, or from a URL shown
 * as a circle. The URL variants turn the string into a Glide URL with toGlideUrl before loading
 * and show a placeholder while the request runs. Each call starts its own request bound to the
 * given context, so the load follows that context's lifecycle.
 */
package com.weldelin.dabang.feature.chat.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl
import com.weldelin.template.R

object ImageUtils {
    fun displayGifImageFromUrl(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholderDrawable: Drawable?
    ) {
        // RESOURCE keeps only the decoded result in the disk cache, not the original downloaded
        // data.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(placeholderDrawable)

        Glide
            .with(context)
            .load(url.toGlideUrl())
            .apply(options)
            .into(imageView)
    }

    fun displayImageFromDrawable(
        context: Context,
        imageDrawable: Drawable?,
        imageView: ImageView
    ) {
        // No options are applied, so there is no placeholder and Glide's default caching is used.
        Glide
            .with(context)
            .load(imageDrawable)
            .into(imageView)
    }

    fun displayImageFromUrl(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholderDrawable: Drawable?
    ) {
        // AUTOMATIC lets Glide choose what to cache on disk based on where the data comes from.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(placeholderDrawable)

        Glide
            .with(context)
            .load(url.toGlideUrl())
            .apply(options)
            .into(imageView)
    }

    fun displayRoundImageFromUrl(
        context: Context,
        url: String?,
        imageView: ImageView
    ) {
        // The empty profile image is the placeholder, centerCrop fills the square before it is
        // rounded, and dontAnimate skips the fade so the circular drawable replaces the
        // placeholder directly.
        val options = RequestOptions()
            .let {
                it.placeholder(R.drawable.profile_empty_img)
                it.centerCrop()
                it.dontAnimate()
            }

        Glide
            .with(context)
            .asBitmap()
            .apply(options)
            .load(url.toGlideUrl())
            .into(object : BitmapImageViewTarget(imageView) {
                // Replaces the default bitmap display: the bitmap is wrapped in a
                // RoundedBitmapDrawable with isCircular set, so the view shows a circle cut from
                // the square crop.
                override fun setResource(resource: Bitmap?) {
                    val circleDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                    circleDrawable.isCircular = true
                    imageView.setImageDrawable(circleDrawable)
                }
            })
    }
}
