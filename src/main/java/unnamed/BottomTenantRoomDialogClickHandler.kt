/*
 * Sets up the save and cancel buttons of the tenant room number dialog and handles their clicks,
 * with one class covering four roles chosen by actionType. The content role fills a ButtonCV.State
 * as a large primary save button whose listener is a new handler in the add role. The cancel role
 * fills a tertiary button whose listener is a handler in the clickable role. On click, cancel only
 * dismisses the dialog, while add passes the room number to onConfirm and then dismisses.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.dialogs.BottomTenantRoomNumberDialog
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

internal class BottomTenantRoomDialogClickHandler(
    private val dialog: BottomTenantRoomNumberDialog,
    private val actionType: Int
) : (Any) -> Unit {

    companion object {

        /**
         * Roles 0 and 1 expect a ButtonCV.State and roles 2 and 3 expect the clicked View; any
         * actionType other than 0 to 2, including 3, takes the confirm path.
         */
        private const val ACTION_TYPE_CONTENT = 0
        private const val ACTION_TYPE_CANCEL_BUTTON = 1
        private const val ACTION_TYPE_CANCEL_BUTTON_CLICKABLE = 2
        private const val ACTION_TYPE_ADD_BUTTON = 3
    }

    override fun invoke(value: Any) {
        when (actionType) {
            ACTION_TYPE_CONTENT -> (value as ButtonCV.State).apply {
                val okString = dialog.getString(com.weldelin.dabang.lib.core.ui.R.string.save)
                buttonText = okString
                buttonSize = ButtonCV.ButtonSize.LARGE
                buttonType = ButtonCV.ButtonType.PRIMARY
                buttonWidth = 0
                componentMargin = Rectangle(Spacing.x16)
                onClickListener = BottomTenantRoomDialogClickHandler(
                    dialog = dialog,
                    actionType = ACTION_TYPE_ADD_BUTTON
                )
            }
            ACTION_TYPE_CANCEL_BUTTON -> (value as ButtonCV.State).apply {
                val okString = dialog.getString(com.dormelor.pay.R.string.action_canceled)
                buttonText = okString
                buttonSize = ButtonCV.ButtonSize.LARGE
                buttonType = ButtonCV.ButtonType.TERTIARY
                buttonWidth = 0
                componentMargin = Rectangle(Spacing.x16)
                onClickListener = BottomTenantRoomDialogClickHandler(
                    dialog = dialog,
                    actionType = ACTION_TYPE_CANCEL_BUTTON_CLICKABLE
                )
            }
            ACTION_TYPE_CANCEL_BUTTON_CLICKABLE -> (value as View).apply {
                dialog.dismiss()
            }
            else -> (value as View).apply {
                // A null room number becomes 0 and a null room number text becomes an empty string
                // before onConfirm is called.
                dialog.onConfirm.invoke(
                    dialog.roomNumberValue ?: 0,
                    dialog.roomNumberText.orEmpty(),
                )
                dialog.dismiss()
            }
        }
    }
}
