/*
 * Extends NumberTextWatcher: the parent handles each text change first, then any EventListener
 * that is set receives the changed text as a String.
 */
package com.weldelin.dabang.helper

import android.widget.EditText
import com.weldelin.dabang.core.utils.NumberTextWatcher
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class PriceTextWatcher(
    editText: EditText?,
    pattern: String?,
    var eventListener: EventListener<String>?
) :
    NumberTextWatcher(editText, pattern) {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        if (eventListener != null) {
            eventListener?.onEvent(s.toString())
        }
    }
}
