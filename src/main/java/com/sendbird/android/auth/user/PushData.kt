package com.sendbird.android.auth.user

import com.google.gson.annotations.SerializedName

/**
 * [PushData] holds a push token and its type.
 *
 * @property token push token.
 * @property tokenType push token type.
 */
data class PushData(
    @SerializedName("token")
    val token: String,
    @SerializedName("tokenType")
    val tokenType: String
)
