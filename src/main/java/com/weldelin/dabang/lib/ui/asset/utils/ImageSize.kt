/*
 * Carries an image's width, height, a type code and an aspect ratio. The companion factories
 * either set one side, mark it with RATIONALE_WIDTH or RATIONALE_HEIGHT and leave the other at
 * WRAP_CONTENT, or set both sides for CUSTOM with ratio 1.0.
 */
package com.weldelin.dabang.lib.ui.asset.utils

import android.view.ViewGroup
import com.weldelin.dabang.lib.application.ApplicationProvider

data class ImageSize(
    val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val type: Int = DEFAULT,
    val aspectRatio: Float = 1.0f
) {
    companion object {

        const val DEFAULT = 0
        const val CUSTOM = 1
        val RATIONALE_WIDTH = 2
        val RATIONALE_HEIGHT = 3

        fun rationaleWidth(width: Int, aspectRatio: Float): ImageSize {
            // WRAP_CONTENT is -2, so MATCH_PARENT (-1), WRAP_CONTENT and any pixel size of zero or
            // more pass. Only values such as -3 reach forceCrash, and the size is still built if
            // that call returns.
            if (width < ViewGroup.LayoutParams.WRAP_CONTENT) ApplicationProvider.forceCrash("Aspect Ratio width must be greater than WRAP_CONTENT")
            return ImageSize(
                width = width,
                height = ViewGroup.LayoutParams.WRAP_CONTENT,
                type = RATIONALE_WIDTH,
                aspectRatio = aspectRatio
            )
        }

        fun rationaleHeight(height: Int, aspectRatio: Float): ImageSize {
            if (height < ViewGroup.LayoutParams.WRAP_CONTENT) ApplicationProvider.forceCrash("Aspect Ratio height must be greater than WRAP_CONTENT")
            return ImageSize(
                width = ViewGroup.LayoutParams.WRAP_CONTENT,
                height = height,
                type = RATIONALE_HEIGHT,
                aspectRatio = aspectRatio
            )
        }

        fun custom(width: Int, height: Int): ImageSize {
            return ImageSize(width = width, height = height, type = CUSTOM, aspectRatio = 1.0f)
        }
    }

}
