/*
 * Shows the add/delete room bottom sheet for the allotment activity and limits its buttons by the
 * current room count.
 */
package unnamed

import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentBottomAddDeleteCallback
import com.weldelin.dabang.views.BottomAddDeleteRoomView

class RoomAllotmentBottomSheetCallback(
    private val activity: OwnerRoomAllotmentActivity
) : (Int?, String?, Boolean, Boolean, Boolean) -> Unit {

    /**
     * The callback receives p1 as isEdit, p2 as roomId, p3 as changesLabel and p5 as isAllotment.
     * p4 only forces the delete button off.
     */
    override fun invoke(p1: Int?, p2: String?, p3: Boolean, p4: Boolean, p5: Boolean) {
        BottomAddDeleteRoomView().apply {
            visible(
                this@RoomAllotmentBottomSheetCallback.activity.supportFragmentManager,
                OwnerRoomAllotmentBottomAddDeleteCallback(
                    activity = this@RoomAllotmentBottomSheetCallback.activity,
                    isEdit = p1,
                    roomId = p2,
                    isAllotment = p5,
                    changesLabel = p3
                )
            )
            // Deletion is disabled when p4 is set or at most one room remains. For example, with
            // totalRooms 1 delete is off, and add stays on.
            if (p4 || this@RoomAllotmentBottomSheetCallback.activity.viewModel.totalRooms <= 1) {
                setDisableDeletedButton()
            }

            // Adding is disabled from 100 rooms upward, so both buttons can be off at once.
            if (this@RoomAllotmentBottomSheetCallback.activity.viewModel.totalRooms >= 100) {
                setDisableAddButton()
            }
        }
    }
}
