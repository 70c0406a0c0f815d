/*
 * Turns drawables into resized bitmap copies or tinted wrappers. Resizing either rescales an
 * existing bitmap or first renders the drawable into a new bitmap. Tinting wraps a mutated
 * drawable and applies the tint with SRC_IN, so only the drawable's visible pixels take the
 * colour.
 */
package com.weldelin.dabang.lib.core.ui.extension

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.graphics.drawable.DrawableWrapper
import androidx.core.graphics.drawable.DrawableCompat

@SuppressLint("RestrictedApi")
fun Drawable?.resizeDrawable(context: Context, @Px width: Int, @Px height: Int): Drawable {
    if (this == null) return ColorDrawable()
    if (intrinsicWidth == width && intrinsicHeight == height) return this
    // A DrawableWrapper is unwrapped so that a wrapped BitmapDrawable can still be scaled directly
    // from its bitmap.
    val wrap = when (this) {
        is DrawableWrapper -> wrappedDrawable as Drawable
        else -> this
    }

    if (wrap is BitmapDrawable) {
        val dest = when {
            (width == 0 && height == 0) -> wrap.bitmap!!
            else -> Bitmap.createScaledBitmap(wrap.bitmap, width, height, true)!!
        }
        return BitmapDrawable(context.resources, dest)
    } else {
        // A non-positive intrinsic size (a ColorDrawable reports -1) falls back to the requested
        // size, so the canvas gets a usable dimension.
        val bitmap = Bitmap.createBitmap(
            if (intrinsicWidth > 0) intrinsicWidth else width,
            if (intrinsicHeight > 0) intrinsicHeight else height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // This changes the receiver's own bounds, which it needs in order to fill the whole canvas
        // when drawn.
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)

        if (width == 0 && height == 0) {
            return BitmapDrawable(context.resources, bitmap)
        } else {
            val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
            return BitmapDrawable(context.resources, scaled)
        }
    }
}

fun Drawable?.tintDrawable(color: ColorStateList): Drawable? {
    if (this == null) return null

    // The wrapped result is returned, so the tint is applied to a mutated copy, not the shared
    // drawable itself.
    val wrappedDrawable: Drawable = DrawableCompat.wrap(mutate())
    DrawableCompat.setTintList(wrappedDrawable, color)
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
    return wrappedDrawable
}

fun Drawable?.tintListDrawable(colorStateList: ColorStateList): Drawable? {
    if (this == null) return null

    val wrappedDrawable: Drawable = DrawableCompat.wrap(mutate())
    DrawableCompat.setTintList(wrappedDrawable, colorStateList)
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
    return wrappedDrawable
}

fun Drawable?.tintDrawable(@ColorInt color: Int): Drawable? {
    if (this == null) return null

    val wrappedDrawable: Drawable = DrawableCompat.wrap(mutate())
    DrawableCompat.setTint(wrappedDrawable, color)
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
    return wrappedDrawable
}
