/*
 * Holds a MIME type string and a charset name as compile-time constants.
 */
package com.weldelin.dabang.feature.myVoucher.utils

object MyVoucherHelper {

    const val FORMAT_MIME = "text/html"
    const val UTF_8 = "utf-8"

}
