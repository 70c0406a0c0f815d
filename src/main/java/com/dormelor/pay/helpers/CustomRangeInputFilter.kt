/*
 * Limits a text field to numbers in a range by building the text an edit would produce and
 * refusing the edit if that text is out of range or does not parse.
 */
package com.dormelor.pay.helpers

import android.text.InputFilter
import android.text.Spanned

class CustomRangeInputFilter(private val minValue: Double, private val maxValue: Double) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dStart: Int, dEnd: Int): CharSequence? {
        try {
            // Remove the string out of destination that is to be replaced
            var newVal = dest.toString().substring(0, dStart) + dest.toString().substring(dEnd, dest.toString().length)
            // Add the new string in
            newVal = newVal.substring(0, dStart) + source + newVal.substring(dStart, newVal.length)

            val input = java.lang.Double.parseDouble(newVal)

            // Either bound order works, so (100, 0) accepts the same values as (0, 100).
            val isInRange = if (maxValue > minValue)
                minValue <= input && input <= maxValue
            else
                maxValue <= input && input <= minValue

            // Null keeps the edit and the empty string below drops it: with range 0 to 100, typing
            // 5 after 10 gives 105 and is refused.
            if (isInRange)
                return null
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }

        return ""
    }
}
