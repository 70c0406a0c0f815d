package unnamed

import android.view.View
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity

/**
 * Buttons of OwnerRoomPriceActivity: 0 room allotment (update available rooms), 1 "see more
 * prices", 2 save the prices.
 */
class OwnerRoomPriceViewClickListener(
    private val activity: OwnerRoomPriceActivity,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> activity.onClickAvailableRoomUpdate()
            1 -> activity.onClickSeeMorePrice()
            else -> activity.onClickPriceUpdate()
        }
    }
}
