/*
 * Runnable that reports a dismissed dialog to the fragment's dialog queue manager.
 */
package com.weldelin.dabang.ui.fragments

class BookingActivationDismissRunnable(private val fragment: OwnerAdsFragment) : Runnable {
    override fun run() {
        fragment.dialogQueueManager.onDialogDismissed()
    }
}
