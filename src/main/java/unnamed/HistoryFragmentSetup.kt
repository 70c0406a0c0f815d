/*
 * Runs HistoryFragment setup in a fixed order: view setup first, then observer registration, then
 * the load-more listener update.
 */
package unnamed

import com.weldelin.dabang.fragments.tenantBooking.HistoryFragment

class HistoryFragmentSetup(private val fragment: HistoryFragment) {
    suspend operator fun invoke() {
        fragment.setupView()
        fragment.registerObserver()
        fragment.updateLoadMoreListener()
    }
}
