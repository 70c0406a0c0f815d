/*
 * Runs on a java.util.Timer thread, then moves to the item's UI thread to run
 * RoomSelectionRunnable.
 */
package com.weldelin.dabang.items

import org.jetbrains.anko.runOnUiThread
import unnamed.RoomSelectionRunnable
import java.util.TimerTask

class RoomSuggestionSelectedTask(val item: RoomSuggestionItem): TimerTask() {

    override fun run() {
        item.context.runOnUiThread { RoomSelectionRunnable(item).run() }
    }
}
