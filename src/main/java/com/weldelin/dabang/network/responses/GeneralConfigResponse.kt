/*
 * Status response carrying an optional kos level config entity.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.KostLevelConfigEntity
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

class GeneralConfigResponse : StatusResponse() {
    /**
     * Hyphenated JSON key, so mapped by explicit name.
     */
    @SerializedName("kost-level")
    var kostLevel: KostLevelConfigEntity? = null
}
