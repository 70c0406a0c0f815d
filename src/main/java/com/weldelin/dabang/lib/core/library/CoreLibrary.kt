/*
 * Starts Firebase and then Remote Config with a context, and separately installs SplitCompat on a
 * given context.
 */
package com.weldelin.dabang.lib.core.library

import android.content.Context
import com.google.android.play.core.splitcompat.SplitCompat

object CoreLibrary {

    fun init(context: Context) {
        FirebaseApplication.init(context)
        RemoteConfig.init(context)
    }

    fun initSplitCompat(context: Context) {
        SplitCompat.install(context)
    }
}
