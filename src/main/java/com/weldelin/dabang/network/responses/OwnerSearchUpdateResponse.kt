/*
 * Wraps the list of search-update entities read from the "data" JSON key.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.OwnerSearchUpdateEntity
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class OwnerSearchUpdateResponse(
        @SerializedName("data") val data: ArrayList<OwnerSearchUpdateEntity>
) : StatusResponse() {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var id: String? = null
}
