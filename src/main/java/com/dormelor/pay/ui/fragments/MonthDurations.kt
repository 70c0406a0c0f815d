/*
 * Builds a new read-only list of labels from "1 - 1 bulan" to "1 - 36 bulan", one for each month.
 */
package com.dormelor.pay.ui.fragments

internal object MonthDurations : Function0<List<String>> {
    override fun invoke(): List<String> =
        arrayListOf<String>().apply {
            for (month in 1..36) {
                add("1 - $month bulan")
            }
        }.toList()
}
