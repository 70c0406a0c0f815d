/*
 * Carries a property owner's contact details and status flags; every field is mutable and defaults
 * to null, and @Parcelize lets Android components pass it as a Parcelable.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerAttributeModel(
    var ownerName: String? = null,
    var ownerPhoneNumber: String? = null,
    var ownerEmail: String? = null,
    var goldPlusStatus: String? = null,
    var isPremium: Boolean? = null,
    var isMamirooms: Boolean? = null,
    var isBooking: Boolean? = null,
    var directPage: String? = null
) : Parcelable
