/*
 * Stores each completed search string on the activity before reloading, so reloadRooms sees the
 * new keyword.
 */
package com.weldelin.dabang.ui.activities.roomowner

import com.weldelin.dabang.interfaces.OnCompletedString

class SearchTextWatcherListener(
    private val activity: OwnerRoomAllotmentActivity
) : OnCompletedString {

    override fun getString(text: String) {
        activity.searchKeyword = text
        activity.reloadRooms()
    }
}
