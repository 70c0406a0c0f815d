/*
 * Validates the price string under KEY_PRICE_ARGS_VALUE against a dot-grouped or plain-digit
 * pattern. It strips the thousands dots, writes the cleaned value back into the caller's map and
 * reports success, or reports the field as bad. If the key is absent, no listener method is
 * called.
 */
package com.weldelin.dabang.number

import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import java.util.HashMap

class NumberInteractorImpl : NumberInteractor {

    override fun checkPriceFormat(
        uglyPrice: HashMap<String, String>,
        locationPrice: EditText,
        listener: NumberInteractor.ResponseFormatListener
    ) {
        var result: String?
        uglyPrice.get(NumberPresenterImpl.KEY_PRICE_ARGS_VALUE)
            ?.let { priceValue ->
                // Check pattern according to price
                val pattern = Regex("^(([1-9]\\d{0,2}(\\.\\d{3})*)|(([1-9]\\d*)?\\d))(\\,\\d\\d)?$")
                if (pattern.matches(priceValue)) {
                    // OKAY, then remove dot and punctuation
                    if (priceValue.contains(".")) {
                        // Only the dots are removed, so "1.500,00" becomes "1500,00" and the
                        // decimal comma is kept.
                        result = priceValue.replace("[.]".toRegex(), "")
                        if (result?.isNotEmpty()!!) {
                            Log.i("NumberInteractorImpl", "The real result")
                        } else {
                            listener.badPriceFormat(locationPrice)
                            result = null
                        }
                    } else {
                        // Price value is No punctuation
                        if (TextUtils.equals(priceValue, "0")) {
                            listener.badPriceFormat(locationPrice)
                            result = null
                        } else {
                            result = priceValue
                            Log.i("NumberInteractorImpl","Result = it")
                        }

                    }

                    // Validate result
                    if (result != null) {
                        // send good result
                        uglyPrice[NumberPresenterImpl.KEY_PRICE_ARGS_VALUE] = result!!
                        listener.goodPriceFormat(uglyPrice)
                    }

                } else {
                    // error result
                    listener.badPriceFormat(locationPrice)
                }
            }

    }
}
