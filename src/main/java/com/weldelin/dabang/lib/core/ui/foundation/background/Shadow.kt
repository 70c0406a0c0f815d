package com.weldelin.dabang.lib.core.ui.foundation.background

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import androidx.annotation.ColorInt
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.asset.extension.asColor
import com.weldelin.dabang.lib.ui.asset.extension.dp

/**
 * Background with a small shadow and the same rounding on every corner.
 */
fun View.shadowSmall(
    cornerRadius: CornerRadius = CornerRadius.NONE,
    @ColorInt color: Int = ColorPalette.WHITE
) = shadowSmall(cornerRadius, cornerRadius, cornerRadius, cornerRadius, color)

/**
 * Background with a small shadow; the corners are given clockwise from the top left.
 */
fun View.shadowSmall(
    topLeft: CornerRadius,
    topRight: CornerRadius,
    bottomRight: CornerRadius,
    bottomLeft: CornerRadius,
    @ColorInt color: Int = ColorPalette.WHITE
) {
    background = layeredShadow(
        cornerRadii(topLeft, topRight, bottomRight, bottomLeft),
        intArrayOf(R.color.layer1_background_small, R.color.layer2_background_small),
        color,
        1.dp()
    )
}

/**
 * Background with a large shadow, for cards that stand above the page.
 */
fun View.shadowLarge(
    cornerRadius: CornerRadius = CornerRadius.NONE,
    @ColorInt backgroundColor: Int = ColorPalette.WHITE
) {
    background = layeredShadow(
        cornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius),
        intArrayOf(
            R.color.layer1_background,
            R.color.layer3_background,
            R.color.layer5_background,
            R.color.layer7_background
        ),
        backgroundColor,
        2.dp()
    )
}

/**
 * Medium shadow for pill and circle shapes, whose radius is given in pixels.
 */
fun View.shadowMediumFullRounded(
    cornerRadius: Int,
    @ColorInt backgroundColor: Int = ColorPalette.WHITE
) {
    background = layeredShadow(
        FloatArray(8) { cornerRadius.toFloat() },
        intArrayOf(
            R.color.layer2_background,
            R.color.layer4_background,
            R.color.layer6_background,
            R.color.layer8_background
        ),
        backgroundColor,
        1.dp()
    )
}

/**
 * Stacks one rounded shape per shadow colour, each inset [step] further on the left, top and right
 * than the one below it, and the face on top inset past them all; the shadow layers reach the
 * bottom edge, so the rim shows thickest below the face.
 */
private fun layeredShadow(
    radii: FloatArray,
    shadowColors: IntArray,
    @ColorInt faceColor: Int,
    step: Int
): Drawable {
    val shadows = shadowColors.map { colorRes ->
        ShapeDrawable(RoundRectShape(radii, null, null)).apply { paint.color = colorRes.asColor() }
    }
    val face = GradientDrawable().apply {
        cornerRadii = radii
        setColor(faceColor)
    }
    return LayerDrawable((shadows + face).toTypedArray()).apply {
        shadows.indices.forEach { index ->
            val inset = index * step
            setLayerInset(index, inset, inset, inset, 0)
        }
        val faceInset = shadows.size * step
        setLayerInset(shadows.size, faceInset, faceInset, faceInset, faceInset)
    }
}
