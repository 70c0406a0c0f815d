package unnamed

import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity

/**
 * Confirmation of deleting an additional price component: confirm deletes it by id, cancel only closes the sheet.
 */
class DeletePriceEventListener(
    private val activity: OwnerRoomPriceActivity,
    private val model: OwnerAdditionalPriceModel
) : ConfirmationListener {
    override fun onConfirm() {
        activity.viewModel.deletePriceComponent(model.id.toString())
    }

    override fun onCancel() {
    }
}
