/*
 * Turns an analytics reply body into an object that holds only its status string.
 */
package com.weldelin.dabang.lib.core.network.responses

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson

open class BaseAnalyticResponse(val status: String = "") {
    class Deserializer : ResponseDeserializable<BaseAnalyticResponse> {
        /**
         * Gson returns null for an empty body, so the fallback gives an instance with an empty
         * status.
         */
        override fun deserialize(content: String): BaseAnalyticResponse? =
            Gson().fromJson(content, BaseAnalyticResponse::class.java) ?: BaseAnalyticResponse()
    }
}
