package com.weldelin.dabang.sendbird.utils

import com.sendbird.android.GroupChannel

object StringHelper {

    @JvmStatic
    fun getKosName(channel: GroupChannel): String {
        // Channels named for support, or with no colon, come back unchanged.
        var propertyName = channel.name
        if (channel.name != null
            && !channel.name.contains("CS Dormelor", true)
            && channel.name.contains(":")
        ) {
            // The text after the first colon is kept, so "Tenant : Kos A : B" yields "Kos A : B".
            val splitNames = channel.name.split(":", limit = 2)
            if (splitNames.size >= 2) {
                propertyName = splitNames[1].trim()
            }
        }
        return propertyName
    }

    @JvmStatic
    fun getTenantName(channel: GroupChannel, ownerId: Int): String {
        var tenantName = channel.name
        if (channel.name != null
            && !channel.name.contains("CS Dormelor", true)
            && !channel.name.contains(":")
        ) {
            tenantName = getOpponentNickname(channel, ownerId) + " : " + tenantName
        }
        return tenantName
    }

    private fun getOpponentNickname(channel: GroupChannel, ownerId: Int): String {
        // Stays "Dormelor" when no member qualifies; if several qualify, the last one in member
        // order wins.
        var opponentUserName = "Dormelor"
        channel.members?.map { member ->
            if (member != null) {
                if (member.metaData?.containsKey("role") == false) {
                    // Throws NumberFormatException if a userId is not numeric.
                    if (member.userId?.toInt() != ownerId) {
                        opponentUserName = member.nickname
                    }
                }
            }
        }
        return opponentUserName
    }
}
