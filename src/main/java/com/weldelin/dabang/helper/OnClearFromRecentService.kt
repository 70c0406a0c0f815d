package com.weldelin.dabang.helper

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Started by NotificationServiceHelper while a logged-in user has the app open. It keeps the
 * "time_interval" (seconds) it was started with and, when the app's task is removed from the
 * recents list, stops NotificationService and then itself.
 */
class OnClearFromRecentService : Service() {

    var timeInterval: Int = 0
        private set

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        timeInterval = intent?.getIntExtra("time_interval", 0) ?: 0
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        stopService(Intent(this, NotificationService::class.java))
        stopSelf()
    }
}
