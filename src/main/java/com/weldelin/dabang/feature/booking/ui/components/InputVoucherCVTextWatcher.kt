package com.weldelin.dabang.feature.booking.ui.components

import android.text.Editable
import android.text.TextWatcher

/**
 * Passes the voucher field's text, after each change, to the view's current listener (a null
 * text as an empty string).
 */
class InputVoucherCVTextWatcher(private val view: InputVoucherCV) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        view.state.onAfterTextChangedListener?.invoke(s?.toString().orEmpty())
    }
}
