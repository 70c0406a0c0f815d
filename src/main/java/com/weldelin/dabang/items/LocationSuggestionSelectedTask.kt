/*
 * Runs on a java.util.Timer thread, then moves to the item's UI thread to run
 * LocationSelectionRunnable.
 */
package com.weldelin.dabang.items

import org.jetbrains.anko.runOnUiThread
import unnamed.LocationSelectionRunnable
import java.util.TimerTask

class LocationSuggestionSelectedTask(val item: LocationSuggestionItem): TimerTask() {

    override fun run() {
        item.context.runOnUiThread { LocationSelectionRunnable(item).run() }
    }
}
