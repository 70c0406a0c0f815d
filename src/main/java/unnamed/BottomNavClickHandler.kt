/*
 * Handles a bottom navigation tap for the one tab chosen by type: it marks the tab selected and
 * forwards the tab's argument to the event listener, if set.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.views.BottomNavigationView

/**
 * type selects the tab: 0 explore, 1 wish list, anything else my kos.
 */
class BottomNavClickHandler(
    private val view: BottomNavigationView,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        val p1 = receiver as View
        when(type) {
            0 -> {
                // Explore is selected regardless of login.
                view.setSelected(BottomNavigationView.ARG_EXPLORE)
                view.eventClickListener?.onEvent(BottomNavigationView.ARG_EXPLORE)
            }
            1 -> {
                // Only a logged-in user gets the tab marked selected; the event is still forwarded
                // for guests.
                if (view.app != null && view.app!!.isLoggedInUser) {
                    view.setSelected(BottomNavigationView.ARG_WISHLIST)
                }
                view.eventClickListener?.onEvent(BottomNavigationView.ARG_WISHLIST)
            }
            else -> {
                if (view.app != null && view.app!!.isLoggedInUser) {
                    view.setSelected(BottomNavigationView.ARG_BOOKING)
                }
                view.eventClickListener?.onEvent(BottomNavigationView.ARG_BOOKING)
            }
        }
    }
}
