/*
 * Reacts to the bulk-delete prompt. Event 1 runs the bulk delete against the room total saved
 * beforehand, then shows a snackbar with deletedCount. Any other value, null included, records the
 * current total again and resets the bulk-deleted tally.
 */
package com.weldelin.dabang.ui.activities.roomowner

import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class BulkDeleteRoomListener(
    private val activity: OwnerRoomAllotmentActivity,
    private val deletedCount: Int
) : EventListener<Int?> {

    override fun onEvent(event: Int?) {
        if (event == 1) {
            activity.viewModel.executeBulkDeletedRooms(activity.totalRoomsBeforeBulk)
            activity.isUpdating = false
            activity.showSnackBar(
                activity.getString(R.string.msg_success_bulk_deleted_empty_room, deletedCount.toString())
            )
        } else {
            activity.apply {
                totalRoomsBeforeBulk = viewModel.getTotalRooms()
                viewModel.resetTotalBulkDeleted()
            }
        }
    }
}
