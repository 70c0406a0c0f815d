/*
 * Input-field helpers: opening an AutoCompleteTextView's suggestions as soon as it gains focus,
 * and switching an EditText between a red error border with an optional warning icon and its
 * normal border.
 */
package com.dormelor.pay.helpers

import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.dormelor.pay.R

fun AutoCompleteTextView.showDropdownOnFocus(minimalChar: Int = 1) {
    threshold = minimalChar
    setOnFocusChangeListener { _, hasFocus -> if (hasFocus) this.showDropDown() }
}

fun EditText.setErrorView(isError: Boolean = true, isShowRightIcon: Boolean = true) {
    if (isError) {
        this.setBackgroundResource(R.drawable.bg_white_border_red_rounded_4)
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, if(isShowRightIcon) ContextCompat.getDrawable(context, R.drawable.ic_warning_round) else null, null)
    } else {
        this.setBackgroundResource(R.drawable.bg_white_border_alto_rounded_4)
        // Clears all four compound drawables, not only the warning icon.
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
}
