/*
 * Handles the confirmation sheet's answer: on VALUE_YES it sets isOpenUpdatePrice before
 * saveInputPrices runs; any other answer does nothing.
 */
package com.weldelin.dabang.ui.activities.createkost

import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.views.BottomConfirmationWithImageView

class InputPriceSavedDataListener(private val activity: InputPriceKostActivity) : EventListener<Int> {
    override fun onEvent(value: Int?) {
        if (value == BottomConfirmationWithImageView.VALUE_YES) {
            activity.also {
                it.viewModel.isOpenUpdatePrice = true
                it.saveInputPrices()
            }
        }
    }
}
