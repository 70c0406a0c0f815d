/*
 * Holds large, medium and small image strings, each defaulting to empty.
 */
package com.weldelin.dabang.feature.myVoucher.models

data class ImageVoucherModel(
    var large: String? = "",

    var medium: String? = "",

    var small: String? = ""
)
