/*
 * Wraps an optional ImageModel in a StatusResponse, with destructuring, copy and value equality
 * all based on that single property.
 */
package com.weldelin.dabang.feature.chat.models.networks

import com.weldelin.dabang.feature.chat.models.ImageModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class ChatImageResponse(
    val data: ImageModel?
): StatusResponse() {

    operator fun component1() = data

    fun copy(data: ImageModel? = this.data) = ChatImageResponse(data)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatImageResponse) return false

        if (data != other.data) return false

        return true
    }

    /**
     * A null data hashes to 0, so all instances with null data share that hash and compare equal.
     */
    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ChatImageResponse(data=$data)"
    }
}
