/*
 * A Parcelable holder for a user's email, phone and WhatsApp numbers, each nullable and defaulting
 * to null.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserIdentifierModel(
    var email: String? = null,
    var phoneNumber: String? = null,
    var whatsAppNumber: String? = null
) : Parcelable {

    /**
     * Lists all three fields.
     */
    override fun toString(): String {
        return "UserIdentifierModel(email=$email, phoneNumber=$phoneNumber, whatsAppNumber=$whatsAppNumber)"
    }
}
