package com.weldelin.dabang.dev

import android.content.Context

import com.weldelin.dabang.apps.DabangApp

/**
 * Both hooks do nothing in this build.
 */
object DebugUtils {

    fun initServerUrl(dabangApp: DabangApp) {

    }

    fun openServerOptions(context: Context) {

    }

}
