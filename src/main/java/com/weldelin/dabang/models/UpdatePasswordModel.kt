/*
 * Holds the fields for a password update. Gson reads and writes purpose under the JSON key "for".
 */
package com.weldelin.dabang.models

import com.google.gson.annotations.SerializedName

data class UpdatePasswordModel(
    @SerializedName("for")
    var purpose: String? = null,
    var via: Int? = null,
    var destination: String? = null,
    var code: String? = null,
    var password: String? = null,
    var passwordConfirmation: String? = null,
)
