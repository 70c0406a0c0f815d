/*
 * Runs the history fragment's setup in a fixed order. It creates the property detail controller
 * from the app context, then registers observers and sets up the adapter, swipe refresh, clicks
 * and button.
 */
package unnamed

import com.weldelin.dabang.controllers.PropertyDetailController
import com.weldelin.dabang.fragments.HistoryVisitedFragment

internal class HistoryVisitedSetupCoroutine(
    private val fragment: HistoryVisitedFragment,
) {

    operator fun invoke() {
        fragment.apply {
            val context = dabangApp
            propertyDetailController = PropertyDetailController(context)
            registerObserver()
            setupAdapter()
            setupSwipeRefreshLayout()
            setActionClick()
            setupButtonCV()
        }
    }

}
