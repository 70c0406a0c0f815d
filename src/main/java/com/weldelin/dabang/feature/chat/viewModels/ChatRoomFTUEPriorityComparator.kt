/*
 * Orders ChatRoomFTUEEnum values by ascending priority, so a sort puts the smallest priority
 * first.
 */
package com.weldelin.dabang.feature.chat.viewModels

import com.weldelin.dabang.feature.chat.enums.ChatRoomFTUEEnum

class ChatRoomFTUEPriorityComparator : Comparator<ChatRoomFTUEEnum> {

    override fun compare(first: ChatRoomFTUEEnum, second: ChatRoomFTUEEnum): Int {
        return compareValues(first.priority, second.priority)
    }
}
