/*
 * Runs the owner profile fragment's setup: observers, click listeners, then payment status.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.OwnerProfileFragment

suspend fun OwnerProfileFragment.setupCoroutine() {
    registerObserver()
    setupViewClickListener()

    updatePaymentOnTheSpotStatus()
}
