/*
 * Wraps a room id and serialises itself to a JSON string through GSONManager.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

class ChannelMessageDataModel(
    val roomId: Int?
) {
    fun toJson(): String {
        return GSONManager.toJson(this)
    }
}
