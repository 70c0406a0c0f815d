/*
 * Parses a reply body into an object holding a single data string, using Gson for Fuel.
 */
package com.weldelin.dabang.lib.core.network.responses

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson

class BaseResponse(val data: String = "") {
    class Deserializer : ResponseDeserializable<BaseResponse> {
        /**
         * Gson returns null for empty bodies, so a default instance with an empty data string is
         * returned instead.
         */
        override fun deserialize(content: String): BaseResponse? =
            Gson().fromJson(content, BaseResponse::class.java) ?: BaseResponse()
    }
}
