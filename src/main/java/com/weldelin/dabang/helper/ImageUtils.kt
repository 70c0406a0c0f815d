package com.weldelin.dabang.helper

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl

object ImageUtils {

    /**
     * A round (circle-clipped) image from the url, loaded fresh each time: neither the memory nor
     * the disk cache is used, so a changed image at the same url shows at once.
     */
    @JvmStatic
    fun displayRoundImageFromUrlWithoutCache(context: Context, url: String?, imageView: ImageView) {
        val options = RequestOptions()
            .placeholder(R.drawable.profile_empty_img)
            .centerCrop()
            .dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)

        Glide.with(context)
            .asBitmap()
            .apply(options)
            .load(url.toGlideUrl())
            .into(object : BitmapImageViewTarget(imageView) {
                override fun setResource(resource: Bitmap?) {
                    val circleDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                    circleDrawable.isCircular = true
                    imageView.setImageDrawable(circleDrawable)
                }
            })
    }
}
