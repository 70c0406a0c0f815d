package unnamed

import android.view.View

import com.weldelin.dabang.views.BottomNavigationView

/**
 * type selects the tab: 0 first, 1 second, anything else third.
 */
class BottomNavClickHandler(
    private val view: BottomNavigationView,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        val p1 = receiver as View
        when(type) {
            0 -> {
                // Any user can select the first tab, without a login check.
                view.isSelected = BottomNavigationView.firstTab
                view.eventListener?.onEvent(BottomNavigationView.firstTab)
            }
            1 -> {
                // The second and third tabs are only marked selected for a logged-in user, but the
                // event is sent either way.
                if (view.app != null && view.app!!.isLoggedInUser) {
                    view.isSelected = BottomNavigationView.secondTab
                }
                view.eventListener?.onEvent(BottomNavigationView.secondTab)
            }
            else -> {
                if (view.app != null && view.app!!.isLoggedInUser) {
                    view.isSelected = BottomNavigationView.thirdTab
                }
                view.eventListener?.onEvent(BottomNavigationView.thirdTab)
            }
        }
    }
}
