/*
 * Finishes deleting a confirmed filled room when the event is 1. It clears the reload and update
 * flags and shrinks the page count by one room. It then steps back a page if needed, deletes
 * through the view model and shows a snackbar.
 */
package com.weldelin.dabang.ui.activities.roomowner

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityUpdateRoomAvailabilityBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class DeletedFilledRoomListener(
    private val activity: OwnerRoomAllotmentActivity,
    private val roomId: Int?,
    private val roomName: String
) : EventListener<Int> {

    override fun onEvent(event: Int?) {
        if (event == 1) {
            activity.shouldReloadPage = false
            activity.isUpdating = false
            // These arguments are positional: the ALL check, then the AVAILABLE check, then the
            // keyword, in the same order as the named call in BottomAddDeleteRoomListener.
            activity.binding.paginationView
                .setupMaximumPage(activity.viewModel.getMaximumPage(
                    activity.filter == OwnerRoomAllotmentActivity.FILTER.ALL,
                    activity.filter == OwnerRoomAllotmentActivity.FILTER.AVAILABLE,
                    activity.searchKeyword,
                    additionalDeleteRoomSize = 1))

            // Step back a page when the last room on the current page is removed
            if (activity.adapter?.let { it.adapterSize <= 1 } == true) {
                activity.binding.paginationView.decreaseActivePage()
            }
            activity.viewModel.deletedRoom(roomId, roomName)
            activity.showSnackBar(activity.getString(R.string.msg_was_deleted))
        }
    }
}
