/*
 * Drives the price adjustment dialog's save button. Kind 0 fills in the button state and installs
 * a copy of this handler with kind 1 as its click listener. Kind 1 reads the selected rent type,
 * reports it with the total price to the dialog and closes it. The dialog and price list are
 * shared by both kinds.
 */
package unnamed

import com.weldelin.dabang.dialogs.BottomTenantDataRoomPriceAdjusmentDialog
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.models.RoomPriceModel

class BottomPriceAdjustmentHandler(@JvmField val dialog: BottomTenantDataRoomPriceAdjusmentDialog, @JvmField val roomPrices: ArrayList<RoomPriceModel>, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val s = p1 as ButtonCV.State
                s.buttonText = dialog.getString(com.weldelin.dabang.lib.core.ui.R.string.save)
                s.buttonSize = ButtonCV.ButtonSize.LARGE
                s.buttonType = ButtonCV.ButtonType.PRIMARY
                s.buttonWidth = 0
                s.componentMargin = Rectangle(Spacing.x16)
                // The click listener reuses the same dialog and price list, so the confirm step
                // sees exactly the prices this button was built with.
                s.onClickListener = BottomPriceAdjustmentHandler(dialog, roomPrices, 1)
            }
            else -> {
                val adjustmentDialog = dialog
                // With no spinner the position falls back to 0, which picks roomPrices[1]; the
                // list must hold at least position plus two entries or the lookup throws.
                val selectedPosition = adjustmentDialog.binding.rentTypeSpinner?.selectedItemPosition ?: 0
                // The room price entry sits one position after the selected rent type
                adjustmentDialog.onConfirm(selectedPosition, adjustmentDialog.priceTotal.toInt(), roomPrices[selectedPosition + 1].type ?: "", roomPrices[selectedPosition + 1].label ?: "")
                // Dismissal comes after onConfirm, so the dialog's state is still available while
                // the result is reported.
                adjustmentDialog.dismiss()
            }
        }
    }
}
