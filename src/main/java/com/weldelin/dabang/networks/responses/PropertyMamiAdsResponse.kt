/*
 * Holds one page of PropertyMamiAdsEntity rooms parsed by Gson, with paging counters and a
 * bulk-toggle flag next to the inherited status fields.
 */
package com.weldelin.dabang.networks.responses

import androidx.annotation.Keep
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming fields that Gson matches to JSON keys by name; hyphenated
 * keys need SerializedName.
 */
@Keep
data class PropertyMamiAdsResponse(
    @SerializedName("next-page")
    val nextPage: Int? = null,
    @SerializedName("has-more")
    val hasMore: Boolean? = null,
    val total: Int? = null,
    val page: Int? = null,
    val rooms: ArrayList<PropertyMamiAdsEntity>? = null,
    @SerializedName("toggle_bulk_status")
    val isToggleBulkStatus: Boolean? = null
) : StatusResponse()
