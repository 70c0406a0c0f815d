/*
 * Carries the chat pretext entity; Gson maps it from the JSON key "chat-pretext", which is not a
 * valid Kotlin name.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class QuestionResponse(
    @SerializedName(value = "chat-pretext")
    val chatPretext: QuestionBootEntity
) : StatusResponse()
