/*
 * Callbacks that receive a price check's outcome from the presenter.
 */
package com.weldelin.dabang.number

import android.widget.EditText
import java.util.HashMap

interface NumberView {

    fun priceResult(value: HashMap<String, String>)

    fun priceWarningResult(location: EditText)

}
