/*
 * Holds three image sizes as strings, which Gson reads from the JSON keys large, medium and small.
 */
package com.weldelin.dabang.models

import com.google.gson.annotations.SerializedName

data class ImageVoucherModel (
    @SerializedName("large")
	var large: String? = "",
    @SerializedName("medium")
    var medium: String? = "",
    @SerializedName("small")
    var small: String? = ""

)
