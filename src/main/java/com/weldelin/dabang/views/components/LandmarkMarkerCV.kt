/*
 * Draws a map-style landmark marker: a pin background chosen by whether the landmark is active,
 * with the landmark's icon loaded by Glide on top and tinted to match. Unlike the state-driven
 * components, it is a plain FrameLayout whose render takes a callback. That callback runs after
 * the icon or its fallback has been placed, so a caller can wait for the finished image.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.weldelin.dabang.databinding.CvLandmarkMarkerBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.AdvanceIcon
import com.weldelin.dabang.lib.ui.asset.icon.TwoToneIcon
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl

class LandmarkMarkerCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    internal var binding: CvLandmarkMarkerBinding =
        CvLandmarkMarkerBinding.inflate(LayoutInflater.from(context), this, true)

    class State {
        var iconUrl: String? = null
        var isActive: Boolean = false
    }

    fun render(state: State, onResourceReady: () -> Unit) {

        // Held in a local so the Glide callbacks write to the binding that existed when this load
        // started, since the field is a var.
        val binding = this.binding

        binding.landmarkMarkerImageView.setImageResource(if (state.isActive) TwoToneIcon.MARK_ACTIVE else TwoToneIcon.MARK_INACTIVE)

        val imageTintColor = if (state.isActive) ColorPalette.WHITE else ColorPalette.TUNDORA

        Glide.with(context)
            .asBitmap()
            .error(AdvanceIcon.LOCATION_OTHERS)
            .load(state.iconUrl.toGlideUrl())
            .into(object : SimpleTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    binding.landmarkImageView.setImageDrawable(errorDrawable)
                    binding.landmarkImageView.colorFilter =
                        PorterDuffColorFilter(imageTintColor, PorterDuff.Mode.SRC_IN)
                    onResourceReady()
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.landmarkImageView.setImageBitmap(resource)

                    // SRC_IN keeps only the image's alpha shape and fills it with the tint: white
                    // on the active pin, tundora on the inactive one.
                    binding.landmarkImageView.colorFilter =
                        PorterDuffColorFilter(imageTintColor, PorterDuff.Mode.SRC_IN)
                    onResourceReady()
                }
            })
    }
}
