/*
 * When the user confirms, asks the activity's view model to delete this price component, passing
 * its id as a string, or "0" when the id is null. Cancelling does nothing.
 */
package com.weldelin.dabang.ui.activities.roomowner

import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.dormelor.pay.models.OwnerAdditionalPriceModel

class DeletePriceListener(
    private val activity: OwnerRoomPriceActivity,
    private val priceModel: OwnerAdditionalPriceModel
) : ConfirmationListener {
    override fun onConfirm() {
        activity.viewModel.deletePriceComponent((priceModel.id ?: 0).toString())
    }

    override fun onCancel() {
    }
}
