/*
 * Runs on a java.util.Timer thread, then moves to the item's UI thread to run
 * LandingSelectionRunnable.
 */
package com.weldelin.dabang.items

import org.jetbrains.anko.runOnUiThread
import unnamed.LandingSelectionRunnable
import java.util.TimerTask

class LandingSuggestionSelectedTask(val item: LandingSuggestionItem): TimerTask() {

    override fun run() {
        item.context.runOnUiThread { LandingSelectionRunnable(item).run() }
    }
}
