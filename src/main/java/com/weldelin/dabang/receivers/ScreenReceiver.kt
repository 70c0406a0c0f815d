package com.weldelin.dabang.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered for screen on/off broadcasts; remembers whether the screen was last turned on.
 */
class ScreenReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_OFF -> wasScreenOn = false
            Intent.ACTION_SCREEN_ON -> wasScreenOn = true
        }
    }

    companion object {
        var wasScreenOn = true
    }
}
