/*
 * Adapts a Kotlin lambda to Android's focus-change listener, passing the view and whether it
 * gained focus.
 */
package com.dormelor.pay.ui.fragments

import android.view.View

class FocusChangeListener(
    private val _callback: (View, Boolean) -> Unit
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) = _callback(view, hasFocus)
}
