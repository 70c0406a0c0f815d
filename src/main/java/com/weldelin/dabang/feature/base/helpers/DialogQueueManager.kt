/*
 * Shows queued dialogs one at a time in ascending order, starting only once the number of distinct
 * ids reaches expectedCount. Callers must call onDialogDismissed after each dialog so the next one
 * shows.
 */
package com.weldelin.dabang.feature.base.helpers

import unnamed.QueueItem

class DialogQueueManager(private val expectedCount: Int) {

    private val queue = mutableListOf<QueueItem>()
    private var isDialogShowing = false

    fun enqueue(id: String, order: Int, action: () -> Unit) {
        val existingItem = queue.find { it.id == id }

        // Re-enqueuing an id keeps its original order but replaces the action and makes the item
        // showable again.
        if (existingItem != null) {
            existingItem.isShown = false
            existingItem.action = action
        } else {
            queue.add(QueueItem(id, action, order))
        }

        if (queue.size == expectedCount) {
            showNextDialog()
        }
    }

    fun showNextDialog() {
        if (isDialogShowing) return

        val nextItem = queue.filter { !it.isShown }.minByOrNull { it.order }

        nextItem?.let {
            it.isShown = true
            isDialogShowing = true
            it.action()
        }
    }

    fun onDialogDismissed() {
        isDialogShowing = false
        showNextDialog()
    }

    /**
     * Adds a placeholder whose action dismisses at once, so the id counts toward expectedCount
     * without showing anything.
     */
    fun skip(id: String){
        enqueue(id, -1, ::onDialogDismissed)
    }

    fun reset() {
        queue.clear()
        isDialogShowing = false
    }
}
