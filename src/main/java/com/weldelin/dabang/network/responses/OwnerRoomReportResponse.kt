package com.weldelin.dabang.network.responses

import com.google.gson.annotations.SerializedName
import com.weldelin.template.network.responses.StatusResponse

/**
 * Counters of one of the owner's rooms: views, chats, favourites, reviews, surveys and waiting list.
 */
class OwnerRoomReportResponse(
    @SerializedName("_id")
    val id: Int? = null,
    val type: String? = null,
    val viewCount: Int = 0,
    val viewAdsCount: Int = 0,
    val messageCount: Int = 0,
    val loveCount: Int = 0,
    val reviewCount: Int = 0,
    val surveyCount: Int = 0,
    val waitingListCount: Int = 0
) : StatusResponse() {

    // The ads list reads the id through this getter.
    fun getid(): Int? = id
}
