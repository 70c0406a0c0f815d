/*
 * Plain, non-parcelable pair of owner email and phone number, both null by default.
 */
package com.weldelin.dabang.core.mamipay.models

data class CheckUpdateOwnerModel(
    var email: String? = null,

    var phoneNumber: String? = null
)
