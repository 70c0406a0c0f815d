/*
 * Request body holding one optional channel URL, with destructuring, copy, equality, hashing and
 * toString all driven by that value.
 */
package com.weldelin.dabang.feature.chat.models.networks

class OpenRestrictedChannelRequest(
    val channelUrl: String? = null
) {

    operator fun component1() = channelUrl

    fun copy(channelUrl: String? = this.channelUrl) = OpenRestrictedChannelRequest(
        channelUrl
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenRestrictedChannelRequest) return false

        if (channelUrl != other.channelUrl) return false

        return true
    }

    /**
     * A null channelUrl hashes to 0; otherwise the String hash is used, which keeps hashing
     * consistent with equals.
     */
    override fun hashCode(): Int {
        return channelUrl?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OpenRestrictedChannelRequest(channelUrl=$channelUrl)"
    }
}
