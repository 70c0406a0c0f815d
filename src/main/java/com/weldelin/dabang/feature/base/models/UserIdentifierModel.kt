/*
 * Parcelable holder for the contact identifiers of a user: email, phone and WhatsApp number.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserIdentifierModel(
    var email: String? = null,
    var phoneNumber: String? = null,
    var whatsAppNumber: String? = null,
) : Parcelable
