/*
 * Turns a fixed index into one of the owner bottom-navigation event constants and passes it to the
 * view's eventClickListener. The invoke argument is ignored. If no listener is set, the safe call
 * means nothing happens.
 */
package unnamed

import com.weldelin.dabang.views.BottomNavigationOwnerView

class BottomNavigationClickHandler(
    val view: BottomNavigationOwnerView,
    val id: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (this.id) {
            0 -> {
                view.eventClickListener?.onEvent(
                    BottomNavigationOwnerView.ARG_HOME_MENU_OWNER
                )
            }
            1 -> {
                view.eventClickListener?.onEvent(
                    BottomNavigationOwnerView.ARG_CHAT_MENU_OWNER
                )
            }
            2 -> {
                view.eventClickListener?.onEvent(
                    BottomNavigationOwnerView.ARG_OWNER_MANAGE
                )
            }
            3 -> {
                view.eventClickListener?.onEvent(
                    BottomNavigationOwnerView.ARG_OWNER_STATISTIC
                )
            }
            else -> {
                // Any id outside 0 to 3 falls through to here, including negative values and 4 and
                // up. For example, id 7 sends ARG_PROFILE_MENU_OWNER.
                view.eventClickListener?.onEvent(
                    BottomNavigationOwnerView.ARG_PROFILE_MENU_OWNER
                )
            }
        }
    }
}
