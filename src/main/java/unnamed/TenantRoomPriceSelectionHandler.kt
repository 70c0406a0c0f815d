/*
 * Handles a room-price choice on the tenant data form. A nonzero price is stored in the activity's
 * view model and shown on the form, while a zero price opens the adjustment dialog. This handler
 * also becomes that dialog's confirm callback, so a confirmed adjustment comes back through the
 * same invoke and updates the form as a nonzero price.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.dialogs.BottomTenantDataRoomPriceAdjusmentDialog
import com.weldelin.dabang.dialogs.BottomTenantRoomPriceDialog
import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import com.dormelor.pay.helpers.toStringRupiahWithoutSpace

internal class TenantRoomPriceSelectionHandler(
    private val activity: TenantFormDataActivity,
    private val priceDialog: BottomTenantRoomPriceDialog,
    private val adjustmentDialog: BottomTenantDataRoomPriceAdjusmentDialog
) : (Int, Int, String, String) -> Unit {


    override fun invoke(
        id: Int,
        priceId: Int,
        type: String,
        label: String
    ) {
        with(activity) {
            // Choosing a different position than last time resets the additional-expense label and
            // clears the submitted additional prices, even when the new price is zero.
            if (viewModel.lastCheckedPricePosition != id) {
                binding.formDataView.additionalPriceTextView.text =
                    activity.getString(R.string.msg_choose_additional_expense)
                viewModel.additionalPricesSubmit?.clear()
            }
            // A zero price id means no fixed price was chosen yet and the adjustment dialog must
            // supply one.
            if (priceId != 0) {
                viewModel.lastCheckedPricePosition = id
                viewModel.type = type
                viewModel.price = priceId
                // The label, a space and the rupiah-formatted amount show together as the chosen
                // rent price.
                binding.formDataView.rentPriceTextView.text =
                    label + " " + priceId.toStringRupiahWithoutSpace()
                // Additionals come from the room price at index id in the latest link data; any
                // null along the way leaves them null.
                viewModel.additionalPrices =
                    viewModel.dbetLinkDataResponse.value?.data?.roomPrice?.get(id)?.additionals
                binding.formDataView.chooseRentPriceTextView.text =
                    activity.getString(R.string.action_update_data)
                updateSubmitButton()
            } else {
                viewModel.dbetLinkDataResponse.value?.data?.roomPrice?.let {
                    // The dialog opens only when room prices exist, but it is made non-cancelable
                    // and given its confirm callback either way.
                    adjustmentDialog.show(supportFragmentManager, it)
                }
                adjustmentDialog.isCancelable = false
                // Refers to this handler, not the activity, so the dialog's confirmation calls
                // invoke again with the adjusted price.
                adjustmentDialog.onConfirm = this@TenantRoomPriceSelectionHandler
            }
        }
    }

}
