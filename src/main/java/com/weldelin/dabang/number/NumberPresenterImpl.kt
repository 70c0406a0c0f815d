/*
 * Presenter that sends a price check to the interactor and acts as its listener. It forwards a
 * good result as the cleaned map, or a bad result as the field to warn on, to the view.
 */
package com.weldelin.dabang.number

import android.widget.EditText
import java.util.HashMap

class NumberPresenterImpl(
    val view: NumberView?,
    val interactor: NumberInteractor?
) : NumberPresenter, NumberInteractor.ResponseFormatListener {

    companion object {
        /**
         * Map keys under which callers store the price code and the price value string that the
         * interactor validates.
         */
        const val KEY_PRICE_ARGS_CODE = "key_price_code"
        const val KEY_PRICE_ARGS_VALUE = "key_price_value"
        const val KEY_PRICE_ZERO = "00"
        const val KEY_PRICE_FORMAT_EXCEPTION = "0000"

        const val KEY_APARTMENT_DAILY_CODE = "apt_daily"
        const val KEY_APARTMENT_WEEKLY_CODE = "apt_weekly"
        const val KEY_APARTMENT_MONTHLY_CODE = "apt_monthly"
        const val KEY_APARTMENT_YEARLY_CODE = "apt_yearly"
        const val KEY_APARTMENT_MAINTENANCE_CODE = "apt_maintenance"
        const val KEY_APARTMENT_PARKING_CODE = "apt_parking"

    }

    override fun checkPrice(priceArgs: HashMap<String, String>, locationPrice: EditText) {
        // Passes itself as the listener so the outcome comes back to goodPriceFormat or
        // badPriceFormat; with a null interactor nothing is reported at all.
        interactor?.checkPriceFormat(priceArgs, locationPrice, this)
    }

    override fun goodPriceFormat(price: HashMap<String, String>) {
        // A null view drops the result silently.
        view?.priceResult(price)
    }

    override fun badPriceFormat(locationPrice: EditText) {
        view?.priceWarningResult(locationPrice)
    }

}
