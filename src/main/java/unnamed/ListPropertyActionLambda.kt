/*
 * Runs one of two actions on the property list activity: type 0 fetches the room booking list, and
 * any other value triggers back navigation.
 */
package unnamed

import com.dormelor.pay.ui.activities.ListPropertyActivity


class ListPropertyActionLambda(val activity: ListPropertyActivity, val type: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> activity.getRoomBookingList()
            else -> activity.onBackPressed()
        }
    }
}
