/*
 * Adapts a Kotlin lambda to Android's checked-change listener, passing on the button and its new
 * checked state.
 */
package com.dormelor.pay.ui.fragments

import android.widget.CompoundButton

class CheckedChangeListener(
    private val _callback: (CompoundButton, Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) =
        _callback(button, isChecked)
}
