/*
 * Holds one page of active rooms. Gson reads the hyphenated keys next-page and has-more into
 * nextPage and hasMore, and every field may stay null.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.PropertyActiveModel
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class PropertyActiveResponse(

    @SerializedName("next-page")
    var nextPage: Int? = null,

    @SerializedName("has-more")
    val hasMore: Boolean? = null,

    val rooms: ArrayList<PropertyActiveModel>? = null

): StatusResponse()
