/*
 * Carries an optional DocumentModel attachment on top of BaseResponse, and compares, hashes and
 * prints instances by that one property only.
 */
package com.weldelin.dabang.feature.chat.models.networks

import com.weldelin.dabang.feature.chat.models.DocumentModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

/**
 * attachment defaults to null, so DocumentChatResponse() is valid; two such instances are equal
 * and both hash to 0.
 */
class DocumentChatResponse(
    val attachment: DocumentModel? = null
): BaseResponse() {

    operator fun component1() = attachment

    fun copy(
        attachment: DocumentModel? = this.attachment
    ) = DocumentChatResponse(
        attachment = attachment
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentChatResponse) return false

        if (attachment != other.attachment) return false

        return true
    }

    override fun hashCode(): Int {
        return attachment?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DocumentChatResponse(attachment=$attachment)"
    }

}
