package com.weldelin.dabang.feature.myKos.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.core.objects.ListIntents
import com.weldelin.dabang.feature.myKos.listener.TimerListener
import com.weldelin.template.network.ListURLs

object MyKosHelper {

    private const val APP_SCHEME = "exampleapp"
    private const val QUERY_REDIRECTION_SOURCE = "redirection_source"

    /**
     * The countdown of a personalized card; a new countdown replaces the running one.
     */
    private var timer: BookingStatusTimer? = null

    /**
     * Opens the my kos tab of the tenant home through its app link, which names where the tenant
     * came from; without a source the home uses its default one.
     */
    fun openMyKosPage(activity: Activity, redirectionSource: String? = null) {
        val uri = Uri.Builder()
            .scheme(APP_SCHEME)
            .authority(ListURLs.KEY_HOST_KOS_SAYA)
            .apply { redirectionSource?.let { appendQueryParameter(QUERY_REDIRECTION_SOURCE, it) } }
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .setClassName(activity, ListIntents.INTENT_TENANT_DASHBOARD)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun startTimer(time: Long, timerListener: TimerListener) {
        timer?.cancel()
        timer = BookingStatusTimer(time, timerListener).also { it.start() }
    }
}
