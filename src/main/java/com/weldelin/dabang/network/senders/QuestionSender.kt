/*
 * Posts a QuestionEntity to the question endpoint and reads a QuestionResponse. Unlike the other
 * senders shown, it builds its URL with GITRequest.UrlBuilder rather than
 * GITRequestBuilder.UrlBuilder.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.QuestionEntity
import com.weldelin.dabang.network.responses.QuestionResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequest
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class QuestionSender (app: GITApplication, reqCode: Int) : VolleyDataSender<QuestionEntity, QuestionResponse>(app, reqCode) {
    override fun getResponseClass() = QuestionResponse::class.java

    /**
     * No query or id is added, so the question data travels only in the body.
     */
    override fun generateFullUrl(): String {
        val url = GITRequest.UrlBuilder()
        return url
            .setUrl(ListURLs.POST_QUESTION)
            .build()
    }
    override fun getMethod() = Request.Method.POST
}
