/*
 * Wraps a mutable list of integer ids that stays null until set.
 */
package com.dormelor.pay.models

data class MultipleBookingActivateModel(
    var id: MutableList<Int>? = null
)
