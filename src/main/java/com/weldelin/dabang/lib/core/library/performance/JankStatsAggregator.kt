/*
 * Holds the window and listener, but issueJankReport does nothing, so the listener is never
 * invoked here.
 */
package com.weldelin.dabang.lib.core.library.performance

import android.view.Window

class JankStatsAggregator(window: Window, val onJankReportListener : OnJankReportListener) {

    fun issueJankReport(reason: String) {
        // no-op
    }
    fun interface OnJankReportListener {
        fun onJankReport(reason: String, totalFrames: Int, jankFrameData: List<Any>)
    }
}
