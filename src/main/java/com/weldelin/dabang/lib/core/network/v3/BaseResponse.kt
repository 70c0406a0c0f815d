/*
 * Common envelope of a JSON reply (pagination, error text and code, metadata, message), filled by
 * Gson through the nested Deserializer, which returns an empty instance when parsing yields null.
 */
package com.weldelin.dabang.lib.core.network.v3

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson

open class BaseResponse {

    var pagination: PaginationEntity? = null
        private set

    var error: String? = null

    var errorCode: Int? = null
        private set;

    var metadata: MetaEntity? = null
        private set

    var message: String? = null
        private set

    class Deserializer : ResponseDeserializable<BaseResponse> {

        override fun deserialize(content: String): BaseResponse {
            val metaApiResponse = Gson().fromJson(content, BaseResponse::class.java)
            return metaApiResponse ?: BaseResponse()
        }
    }
}
