package com.weldelin.dabang.lib.core.ui.extension

import android.content.Context

object ScreenUtils {

    /**
     * Width of the screen in pixels, from the context's display metrics.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
