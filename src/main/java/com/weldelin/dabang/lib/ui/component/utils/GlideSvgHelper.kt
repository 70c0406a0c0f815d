package com.weldelin.dabang.lib.ui.component.utils

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an SVG from a URL into an ImageView through Glide's PictureDrawable decoding. Without
 * [setContext] the image view's own context is used.
 */
class GlideSvgHelper {

    private var context: Context? = null

    fun setContext(context: Context): GlideSvgHelper {
        this.context = context
        return this
    }

    fun loadSvgImageUrl(imageView: ImageView, url: String) {
        // A Picture cannot be drawn on a hardware canvas on every version.
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        Glide.with(context ?: imageView.context)
            .`as`(PictureDrawable::class.java)
            .load(url)
            .into(imageView)
    }
}
