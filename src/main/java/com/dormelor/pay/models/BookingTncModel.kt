/*
 * Terms text plus a link label, URL and visibility flag.
 */
package com.dormelor.pay.models

data class BookingTncModel (
    val text: String,
    val linkText: String,
    val linkUrl: String,
    val isShow: Boolean
)
