/*
 * Contact details with a call-to-action message and pretext; Gson reads whatsAppNumber from the
 * JSON key wa_number.
 */
package com.weldelin.dabang.entities

import com.google.gson.annotations.SerializedName

data class CustomerContactEntity (

    val ctaMessage: String?,

    @SerializedName("wa_number")
    val whatsAppNumber: String?,

    val pretext: String?
)
