/*
 * Turns drawable resource IDs into Drawables without throwing. getDrawableFromResId falls back to
 * a transparent ColorDrawable when the lookup returns null or throws any exception.
 * setImageDrawableResource passes that result to the ImageView, and clears the image with null if
 * the lookup still fails.
 */
package com.weldelin.dabang.lib.ui.asset.extension

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.weldelin.dabang.lib.application.ApplicationProvider

fun Context.getDrawableFromResId(resId: Int): Drawable {
    return try {
        // AppCompatResources is used up to Marshmallow, where it can load vector drawables that
        // the platform loader cannot.
        if (ApplicationProvider.isAndroidLessEqualMarshmallow) {
            AppCompatResources.getDrawable(this, resId) ?: ColorDrawable(Color.TRANSPARENT)
        } else {
            ContextCompat.getDrawable(this, resId) ?: ColorDrawable(Color.TRANSPARENT)
        }
    } catch (e: Exception) {
        ColorDrawable(Color.TRANSPARENT)
    }
}

fun ImageView.setImageDrawableResource(resId: Int) {
    val drawable: Drawable? = try {
        this.context?.getDrawableFromResId(resId)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    this.setImageDrawable(drawable)
}
