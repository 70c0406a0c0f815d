/*
 * Sends the activity to its add-tenant step for one list position, and reacts only when the event
 * is 0.
 */
package com.weldelin.dabang.ui.activities.roomowner

import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class AddTenantCtaListener(
    private val activity: OwnerRoomAllotmentActivity,
    private val position: Int
) : EventListener<Int> {

    override fun onEvent(event: Int?) {
        if (event == 0) {
            activity.toAddTenant(position)
        }
    }
}
