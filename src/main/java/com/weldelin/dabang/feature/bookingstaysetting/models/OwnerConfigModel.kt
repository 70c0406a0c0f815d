/*
 * Holds three optional strings, null by default; unlike the sibling models, it is not Parcelable.
 */
package com.weldelin.dabang.feature.bookingstaysetting.models

data class OwnerConfigModel (
    val pageHeader: String? = null,
    val infoAlert: String? = null,
    val checkinDatePreview: String? = null
)
