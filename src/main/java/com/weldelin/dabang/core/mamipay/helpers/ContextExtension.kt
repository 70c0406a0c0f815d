/*
 * Resolves a color resource to its int value, picking the call by platform level.
 */
package com.weldelin.dabang.core.mamipay.helpers

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Extension function to handle getColor operation
 */

fun Context.getColorId(colorId: Int): Int {
    return when {
        // ContextCompat is used from API 23 on; older levels call the deprecated
        // Resources.getColor without a theme.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> ContextCompat.getColor(this, colorId)
        else -> this.resources.getColor(colorId)
    }
}
