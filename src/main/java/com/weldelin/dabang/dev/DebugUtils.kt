package com.weldelin.dabang.dev

import android.content.Context
import android.content.Intent

import com.weldelin.dabang.apps.DabangApp

/**
 * initServerUrl does nothing in this build; openServerOptions opens the server option screen by its name.
 */
object DebugUtils {

    fun initServerUrl(dabangApp: DabangApp) {

    }

    fun openServerOptions(context: Context) {
        context.startActivity(Intent().setClassName(context, DevConstants.SERVER_OPTION_PACKAGE_PATH).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

}
