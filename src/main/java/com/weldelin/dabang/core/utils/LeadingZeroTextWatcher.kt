/*
 * Text watcher that clears the whole field whenever its text starts with one or more zeros.
 */
package com.weldelin.dabang.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

open class LeadingZeroTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            val regex = Regex("^0+")
            if (it.contains(regex)) {
                editText.run {
                    // The watcher is detached while clearing so that setText does not call back
                    // into it, then reattached. For example, typing 0 or 05 empties the field.
                    removeTextChangedListener(this@LeadingZeroTextWatcher)
                    setText("")
                    addTextChangedListener(this@LeadingZeroTextWatcher)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
