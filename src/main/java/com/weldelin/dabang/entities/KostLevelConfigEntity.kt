/*
 * A status response that Gson fills with a campaign and a level list; each stays null when its key
 * is absent.
 */
package com.weldelin.dabang.entities

import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

class KostLevelConfigEntity: StatusResponse() {

    @SerializedName("campaign")
    var campaign: CampaignEntity ?= null

    @SerializedName("list")
    var list: List<KostLevelEntity> ?= null

}
