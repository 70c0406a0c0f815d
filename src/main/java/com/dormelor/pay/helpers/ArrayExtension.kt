/*
 * Builds a new InputFilter array holding elements followed by element, leaving the elements array
 * unchanged.
 */
package com.dormelor.pay.helpers

import android.text.InputFilter

fun Array<InputFilter>.appendInputFilters(
    elements: Array<InputFilter>,
    element: InputFilter
): Array<InputFilter> {
    val newArrayInputFilter = elements.toMutableList()
    newArrayInputFilter.add(element)
    return newArrayInputFilter.toTypedArray()
}
