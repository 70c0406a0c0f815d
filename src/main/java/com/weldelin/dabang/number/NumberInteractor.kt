/*
 * Contract for checking a price value held in a map, reporting either the cleaned map or the field
 * that should show a warning.
 */
package com.weldelin.dabang.number

import android.widget.EditText
import java.util.HashMap

interface NumberInteractor {

    fun checkPriceFormat(
        uglyPrice: HashMap<String, String>,
        locationPrice: EditText,
        listener: ResponseFormatListener
    )

    interface ResponseFormatListener {

        fun goodPriceFormat(price: HashMap<String, String>)

        fun badPriceFormat(locationPrice: EditText)

    }

}
