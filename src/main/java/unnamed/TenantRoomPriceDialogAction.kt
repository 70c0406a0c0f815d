/*
 * Supplies the behaviour of the room price dialog's buttons, chosen by index: 0 and 1 fill in the
 * save and cancel ButtonCV states, while 2 and higher handle clicks. Filling in a button sets its
 * click listener to a new instance with the matching click index, so save leads to index 3 and
 * cancel leads to index 2.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.dialogs.BottomTenantRoomPriceDialog
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.R as PayR

class TenantRoomPriceDialogAction(
    val dialog: BottomTenantRoomPriceDialog,
    val index: Int
): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The argument's type depends on the index: a ButtonCV.State for 0 and 1, a View
        // otherwise. A mismatched argument makes the cast throw.
        when(index) {
            0 -> {
                (p1 as ButtonCV.State).run {
                    buttonText = this@TenantRoomPriceDialogAction.dialog.getString(
                        R.string.save)
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonWidth = 0
                    componentMargin = Rectangle(Spacing.x16)
                    onClickListener = TenantRoomPriceDialogAction(
                        dialog,
                        3
                    )
                }
            }
            1 -> {
                (p1 as ButtonCV.State).run {
                    buttonText = this@TenantRoomPriceDialogAction.dialog.getString(PayR.string.action_canceled)
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    buttonType = ButtonCV.ButtonType.TERTIARY
                    buttonWidth = 0
                    componentMargin = Rectangle(Spacing.x16)
                    onClickListener = TenantRoomPriceDialogAction(
                        dialog,
                        2
                    )
                }
            }
            2 -> {
                // The clicked view is only cast and is not otherwise used; the click just closes
                // the dialog.
                p1 as View
                dialog.dismiss()
            }
            else -> {
                p1 as View
                // Passes the current selection to the confirm callback before dismissing. A null
                // price becomes 0, and a null label or description becomes empty text.
                dialog.onConfirm.invoke(
                    dialog.selectedIndex,
                    dialog.roomPriceValue ?: 0,
                    dialog.priceLabel.orEmpty(),
                    dialog.priceDescription.orEmpty()
                )
                dialog.dismiss()
            }
        }
    }
}
