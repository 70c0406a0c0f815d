/*
 * Mutable option flags; an option counts as checked or usable only while isAvailable is true.
 */
package com.dormelor.pay.models

data class PriceInstantBookingModel (
    val title: String = "",
    val key: String = "",
    var isEnable: Boolean = false,
    var isChecked: Boolean = false,
    var isAvailable: Boolean = true

){
    fun isValidChecked(): Boolean  = isChecked && isAvailable
    fun isValidAvailable(): Boolean  = isEnable && isAvailable
}
