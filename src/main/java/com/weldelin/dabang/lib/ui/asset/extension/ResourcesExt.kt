package com.weldelin.dabang.lib.ui.asset.extension

import android.content.res.Resources
import android.util.DisplayMetrics

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.weldelin.dabang.lib.application.ApplicationProvider

import unnamed.DimensionRounder

/**
 * Resolves a color resource id to a packed ARGB value using the application context, so theme
 * attributes of an activity are not applied.
 */
@ColorInt
fun Int.asColor(): Int {
    return try {
        ContextCompat.getColor(ApplicationProvider.getContext(), this)
    } catch (e: Resources.NotFoundException) {
        // On a missing resource forceCrash is called first; if it returns, the raw resource id is
        // handed back as if it were a color.
        ApplicationProvider.forceCrash(e.message)
        this
    }
}

/**
 * Resolves a dimension resource to whole pixels; on a missing resource it behaves like asColor and
 * returns the id itself.
 */
fun Int.asDimen(): Int {
    return try {
        ApplicationProvider.getContext().resources.getDimensionPixelSize(this)
    } catch (e: Resources.NotFoundException) {
        ApplicationProvider.forceCrash(e.message)
        this
    }
}

/**
 * Call form of [Int.asColor], as in asColor(R.color.x).
 */
@ColorInt
@JvmName("asColorOf")
fun asColor(colorRes: Int): Int = colorRes.asColor()

/**
 * Call form of [Int.asDimen], as in asDimen(R.dimen.x).
 */
@JvmName("asDimenOf")
fun asDimen(dimenRes: Int): Int = dimenRes.asDimen()

/**
 * Converts dp to pixels by densityDpi / 160, e.g. 8f on a 480 dpi screen gives 8 * 3.0 = 24.
 */
fun Float.dp(): Int {
    val density: Int = ApplicationProvider.getContext().resources.displayMetrics.densityDpi
    return DimensionRounder.roundToInt(this * (density / DisplayMetrics.DENSITY_DEFAULT.toFloat()))
}

fun Int.dp(): Int = toFloat().dp()

/**
 * Property form of [Int.dp], as in 8.dp.
 */
val Int.dp: Int
    get() = dp()

/**
 * Call form of [Int.dp], as in dp(8).
 */
@JvmName("dpOf")
fun dp(value: Int): Int = value.dp()
