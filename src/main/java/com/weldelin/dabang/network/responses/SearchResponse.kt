/*
 * Models one page of search results, which can hold rooms, job vacancies or market items, plus
 * paging counters and an optional toast. The computed next value joins the has-more flag with the
 * next offset.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.entities.MarketEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.entities.ToastEntity
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

class SearchResponse : StatusResponse() {

    @SerializedName("has-more")
    var isHasMore: Boolean = false

    @SerializedName("total-str")
    var totalStr: String? = null

    @SerializedName("filter-str")
    var filterStr: String? = null

    @SerializedName("next-page")
    var nextPage: Int = 0

    /**
     * Example: has-more true and next-offset 20 give next = 20, while has-more false gives null
     * whatever this holds.
     */
    @SerializedName("next-offset")
    var nextOffset: Int = 0

    var total: Int = 0

    /**
     * Only this class or reflection-based deserialization can assign it.
     */
    var roomQuota: Int? = null
        private set

    var offset: Int = 0

    var page: Int = 0

    var limit: Int = 0

    var rooms: List<PropertyEntity>? = null

    var vacancy: List<JobEntity>? = null

    var data: List<MarketEntity>? = null

    var toast: ToastEntity? = null

    /** Offset of the next page, null when there is none. */
    val next: Int?
        get() = nextOffset.takeIf { isHasMore }

    /**
     * Reads the message from the inherited meta object.
     */
    val message: String?
        get() = meta.message

}
