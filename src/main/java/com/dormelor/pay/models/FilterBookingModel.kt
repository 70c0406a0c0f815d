package com.dormelor.pay.models

/**
 * One filter chip of the booking list.
 */
class FilterBookingModel {
    var title: String? = null
    var isSelected: Boolean = false
}
