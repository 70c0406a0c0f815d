/*
 * Handles the button of a room-type bottom sheet. Mode 0 makes the button full-width, medium and
 * primary, and installs another instance in mode 1 as its click listener. That click dismisses the
 * dialog and then passes the view's selectedRoomType, which may be null, to onSelect.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.models.createkos.RoomTypeModel
import com.weldelin.dabang.views.createkos.SelectRoomTypeBottomView
import com.google.android.material.bottomsheet.BottomSheetDialog

class RoomTypeSheetAction(val dialog: BottomSheetDialog, val onSelect: (RoomTypeModel?) -> Unit, val view: SelectRoomTypeBottomView, val mode: Int) :
    Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                // The cast throws unless data is a ButtonCV.State.
                val state = data as ButtonCV.State
                state.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                state.buttonText = dialog.context.getString(R.string.action_next)
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.MEDIUM
                state.onClickListener = (
                    RoomTypeSheetAction(
                        dialog,
                        onSelect,
                        view,
                        1
                    )
                )
            }
            else -> {
                data as View
                // Dismissing first means onSelect runs after the sheet has been closed.
                dialog.dismiss()
                onSelect.invoke(view.selectedRoomType)
            }
        }
    }
}
