/*
 * Gson reads the JSON field mamihelp_wa into mamiHelpWaNumber, which defaults to null.
 */
package com.weldelin.dabang.core.models

import com.google.gson.annotations.SerializedName

data class WhatsAppModel(
    @SerializedName("mamihelp_wa")
    val mamiHelpWaNumber: WhatsAppNumberModel? = null
)
