/*
 * Counts down in one-second ticks, pushing the remaining time as days, hours, minutes and seconds
 * to the entry-point view, and shows all zeros when it finishes.
 */
package com.weldelin.dabang.feature.goldplus.ui.component

import android.os.CountDownTimer

class GoldPlusEntryPointCountDownTimer(
    millisInFuture: Long,
    private val entryPoint: GoldPlusEntryPointCV
): CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Milliseconds are truncated to whole seconds: 90061500 ms gives 90061 s, which splits
        // into 1 day, 1 hour, 1 minute and 1 second.
        val totalSeconds = (millisUntilFinished / 1000).toInt()

        val days = totalSeconds / (60 * 60 * 24)
        val hours = (totalSeconds % (60 * 60 * 24) / (60 * 60))
        val minutes = (totalSeconds % (60 * 60) / (60))
        val seconds = (totalSeconds % 60)

        entryPoint.setCountDown(days, hours, minutes, seconds)
    }

    override fun onFinish() {
        entryPoint.setCountDown(0, 0, 0, 0)
    }
}
