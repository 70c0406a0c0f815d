package com.weldelin.dabang.helper

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The app's notification service. NotificationServiceHelper stops a running instance before it
 * starts OnClearFromRecentService, which stops it again when the app leaves the recents list.
 */
class NotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY
}
