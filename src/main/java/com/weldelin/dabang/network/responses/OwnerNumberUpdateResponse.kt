/*
 * Describes one page of owner number-update rooms: LimitOffsetInterface paging fields, with
 * hyphenated JSON keys mapped through SerializedName, plus the room list.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.OwnerNumberUpdateEntity
import com.weldelin.dabang.interfaces.LimitOffsetInterface
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class OwnerNumberUpdateResponse(
    override val page: Int,
    override val limit: Int,
    override val offset: Int,
    override val total: Int,
    override val toast: String,
    @SerializedName("next-page")
    override val nextPage: Int,
    @SerializedName("has-more")
    override val hasMore: Boolean,
    @SerializedName("total-str")
    override val totalStr: Int,

    val rooms: List<OwnerNumberUpdateEntity>,


) : StatusResponse(), LimitOffsetInterface {

    /**
     * Declared outside the constructor, so it is left out of the generated equals, hashCode,
     * toString and copy.
     */
    var message: String? = null

}
