package com.dormelor.pay.helpers

import android.widget.EditText
import com.dormelor.pay.interfaces.EventListener

/**
 * Formats the typed price with the given pattern and hands the raw text of each change to the
 * listener.
 */
class PriceTextWatcher(
    editText: EditText,
    pattern: String,
    var eventListener: EventListener<String>?
) : NumberTextWatcher(editText, pattern) {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        eventListener?.onEvent(s.toString())
    }
}
