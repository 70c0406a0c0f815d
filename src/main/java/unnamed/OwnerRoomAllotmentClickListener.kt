package unnamed

import android.view.View
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity

/** The room list's buttons: 3 the room total, 4 save, 5 the keyboard's done, 6 add a kos. */
class OwnerRoomAllotmentClickListener(
    private val activity: OwnerRoomAllotmentActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            3 -> activity.showRoomTotalPicker()
            4 -> {
                activity.doDissmisKeyboard()
                activity.doUpdateRoomData()
            }
            5 -> activity.doDissmisKeyboard()
            6 -> activity.addNewRoomFromEmptyButton()
        }
    }
}
