/*
 * Holds one page of PropertyEntity rooms, with the paging state for the next request and the total
 * counts; the SerializedName annotations map hyphenated JSON keys onto these fields.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

/**
 * The rooms list has no default and may be null.
 */
data class HomeKosResponse(

    @SerializedName("next-page")
    var nextPage: Int = 0,

    @SerializedName("next-offset")
    var nextOffset: Int = 0,

    @SerializedName("total-str")
    var totalStr: String? = null,

    @SerializedName("has-more")
    var isHasMore: Boolean = false,

    var discountedTotal: Int = 0,

    var total: Int = 0,

    val rooms: MutableList<PropertyEntity>?

) : StatusResponse()
