package com.weldelin.dabang.lib.core.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.core.extensions.generatePlaystore
import com.weldelin.dabang.lib.application.ApplicationProvider

/**
 * Actions of the core library that run from the application context.
 */
object CoreApplication {

    /**
     * Opens the app's page in the Play Store app, or in the browser when the store is missing.
     */
    fun takeActionGotoPlayStore(packageName: String) {
        val context = ApplicationProvider.getContext()
        try {
            context.startActivity(generatePlaystore(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
