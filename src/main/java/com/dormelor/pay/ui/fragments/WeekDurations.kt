/*
 * Builds a new read-only list of labels from "1 - 1 minggu" to "1 - 12 minggu", one for each week.
 */
package com.dormelor.pay.ui.fragments

internal object WeekDurations : Function0<List<String>> {
    override fun invoke(): List<String> {
        return arrayListOf<String>().apply {
            for (week in 1..12) {
                add("1 - $week minggu")
            }

            return toList()
        }
    }
}
