/*
 * Watches a TextInputLayout's text and shows an error when the text is blank, clearing the error
 * otherwise.
 */
package com.weldelin.dabang.helper

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout

class ListenerTextChange(private val inputLayout: TextInputLayout, private val error: String) :
    TextWatcher {
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        inputLayout.isErrorEnabled = editable.isBlank()

        // isBlank also counts whitespace-only text, so input of only spaces still shows the error.
        // The message appends a fixed suffix to the given field name.
        if (editable.isBlank()) inputLayout.error = "$error Tidak Boleh Kosong"
        else inputLayout.error = null
    }
}
