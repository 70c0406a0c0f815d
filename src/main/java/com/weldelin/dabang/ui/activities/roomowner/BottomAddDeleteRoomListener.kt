/*
 * Handles a choice made for one room. Event 1 adds the room. Event 0 either asks for confirmation
 * or deletes the room directly. Any other value, including null, does nothing. The add path and
 * the direct delete path both clear the activity's update and reload flags, resize the pagination
 * view from the view model's maximum page count adjusted by one, change the room list through the
 * view model, and then show a snackbar.
 */
package com.weldelin.dabang.ui.activities.roomowner

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityUpdateRoomAvailabilityBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

/**
 * shouldIncreasePage decides whether an add also moves to the next page. isDeleteMode sends event
 * 0 to the confirmation dialog instead of deleting at once.
 */
class BottomAddDeleteRoomListener(
    private val activity: OwnerRoomAllotmentActivity,
    private val roomId: Int?,
    private val roomName: String,
    private val shouldIncreasePage: Boolean,
    private val isDeleteMode: Boolean
) : EventListener<Int> {

    override fun onEvent(event: Int?) {
        if (event == 1) {
            activity.isUpdating = false
            activity.shouldReloadPage = false
            // additionalAddRoomSize = 1 makes the count include the room about to be added, so the
            // page range already fits it before addNewRoom changes the list.
            activity.binding
                .paginationView
                .setupMaximumPage(
                    activity.viewModel
                        .getMaximumPage(
                            isAll = activity.filter == OwnerRoomAllotmentActivity.FILTER.ALL,
                            isAvailable = activity.filter == OwnerRoomAllotmentActivity.FILTER.AVAILABLE,
                            searchValue = activity.searchKeyword,
                            additionalAddRoomSize = 1
                        )
                )
            // The room is marked filled only under the FILLED filter, and only when the view model
            // does not require a tenant to be added first.
            activity.viewModel.addNewRoom(
                id = roomId,
                mobileId = roomName,
                isFilled = activity.filter == OwnerRoomAllotmentActivity.FILTER.FILLED &&
                        !activity.viewModel.isShouldAddTenantFirst()
            )
            activity.showSnackBar(
                activity.getString(R.string.msg_was_added)
            )
            // Stepping to the next page runs after the add, so the page it moves to already exists
            // in the updated maximum.
            if (shouldIncreasePage) {
                activity.binding
                    .paginationView
                    .increaseActivePage()
            }
        } else if (event == 0) {
            // In delete mode nothing changes yet; DeletedFilledRoomListener repeats the direct
            // delete steps below once the confirmation returns 1.
            if (isDeleteMode) {
                activity.showConfirmationDeletedFilledRoom(roomId, roomName)
            } else {
                activity.shouldReloadPage = false
                activity.isUpdating = false
                activity.binding
                    .paginationView
                    .setupMaximumPage(
                        activity.viewModel
                            .getMaximumPage(
                                isAll = activity.filter == OwnerRoomAllotmentActivity.FILTER.ALL,
                                isAvailable = activity.filter == OwnerRoomAllotmentActivity.FILTER.AVAILABLE,
                                searchValue = activity.searchKeyword,
                                additionalDeleteRoomSize = 1
                            )
                    )

                // Step back a page when the last room on the current page is removed
                activity.adapter?.let {
                    // For example, with adapterSize 1 the page goes back one before the delete.
                    // With a null adapter the step is skipped.
                    if (it.adapterSize <= 1) {
                        activity.binding
                            .paginationView
                            .decreaseActivePage()
                    }
                }
                activity.viewModel.deletedRoom(roomId, roomName)
                activity.showSnackBar(
                    activity.getString(R.string.msg_was_deleted)
                )
            }
        }
    }
}
