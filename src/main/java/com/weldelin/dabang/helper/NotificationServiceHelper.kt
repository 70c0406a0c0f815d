/*
 * Restarts the notification-related background services. run checks the running services and stops
 * NotificationService if it finds it. It then starts OnClearFromRecentService with the stored
 * timer, but only when a DabangApp has been supplied and reports a logged-in user. The setters
 * return the same instance so they can be chained before run; without setDabangApp nothing is
 * started, and without setCurrentTimer the interval sent is 0.
 */
package com.weldelin.dabang.helper

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.weldelin.dabang.apps.DabangApp

open class NotificationServiceHelper(context: Context) {

    val context: Context = context
    private lateinit var dabangApp: DabangApp
    private var currentTimer = 0

    fun run(): NotificationServiceHelper {
        NotificationService()
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every running service; only the first match is stopped before the
        // loop breaks.
        for (runningServiceInfo in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (NotificationService::class.java.name == runningServiceInfo.service.className) {
                this.context.stopService(
                    Intent(
                        this.context,
                        NotificationService::class.java
                    )
                )
                break
            }
        }

        if (this::dabangApp.isInitialized && dabangApp.isLoggedIn) {
            this.context.startService(
                Intent(
                    this.context,
                    OnClearFromRecentService::class.java
                ).apply {
                    putExtra("time_interval", this@NotificationServiceHelper.currentTimer)
                }
            )
        }
        return this
    }

    fun setCurrentTimer(currentTimer: Int): NotificationServiceHelper {
        this.currentTimer = currentTimer
        return this
    }

    fun setDabangApp(dabangApp: DabangApp): NotificationServiceHelper {
        this.dabangApp = dabangApp
        return this
    }
}
