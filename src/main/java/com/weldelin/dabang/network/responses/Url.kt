/*
 * Holds one image's URLs in large, medium, real and small sizes, and each one is nullable.
 */
package com.weldelin.dabang.network.responses

import com.google.gson.annotations.SerializedName

data class Url (
    @SerializedName("large")
    var large: String? = null,

    @SerializedName("medium")
    var medium: String? = null,

    @SerializedName("real")
    var real: String? = null,

    @SerializedName("small")
    var small: String? = null
)
