/*
 * Reacts to values observed by the manage-booking list screen. API responses go to the view model,
 * and room lists are rendered for the approve, not_active and waiting statuses. Loading, filter
 * and summary views are updated too. Most branches ignore a null value; the loading branch treats
 * null as not loading. Kind 8 handles the booking-status counts: it picks one list to fetch, fills
 * in the three totals and decides whether the activation bottom sheet and button appear. Any kind
 * not handled explicitly falls into the waiting room-list branch.
 */
package unnamed

import android.view.View

import androidx.lifecycle.Observer

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.models.BbkStatusModel
import com.dormelor.pay.networks.responses.RoomListResponse
import com.dormelor.pay.ui.activities.ManageBookingKostListActivity
import com.dormelor.pay.ui.activities.SuccessScreenActivity
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

// kind selects which of the activity's LiveData this observer handles.
class ManageBookingKostObserver(
    private val activity: ManageBookingKostListActivity,
    private val kind: Int,
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        when (kind) {
            // Booking status responses go to the list-property view model, not straight to the
            // activity's view model.
            0 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.listPropertyViewModel.handleBookingStatusResponse(response)
                }
            }
            // Kinds 1, 9 and 11 pass raw room-list responses to the view model tagged approve,
            // not_active and waiting. Kinds 2, 10 and the default render the parsed lists under
            // the same tags.
            1 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleResponseRoomList(response, "approve")
                }
            }
            2 -> {
                val response = t as RoomListResponse?
                if (response != null) {
                    activity.renderRoomList(response, "approve")
                }
            }
            3 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleActivateAllKosResponse(response)
                }
            }
            4 -> {
                val response = t as StatusResponse?
                if (response != null) {
                    // A true status opens the success screen for a result with request code 93.
                    // Otherwise the server's message is shown in a short snackbar, with an empty
                    // title when the meta or its message is missing.
                    if (response.status) {
                        activity.startActivityForResult(SuccessScreenActivity.newIntent(activity), 93)
                    } else {
                        val message = response.meta?.message
                        val mainView = activity.binding.mainView
                        val view = MamiSnackbarView(activity, mainView)
                        view.setTitle(message ?: "")
                        MamiSnackbarHelper.show(view, SnackbarDurationEnum.SHORT, false)
                    }
                }
            }
            5 -> {
                val isLoading = t as Boolean?
                val loadingView = activity.binding.loadingView
                // Only an explicit true shows the loading view. False or null hides it with GONE,
                // so it takes no layout space.
                loadingView.visibility = if (isLoading == true) View.VISIBLE else View.GONE
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val list = t as List<Nothing>?
                if (list != null) {
                    // The 16dp start padding is set before the items, and both are skipped if the
                    // filter view is null.
                    activity.binding.kosFilterView?.apply {
                        setPaddingStartItem(resources.getDimensionPixelOffset(R.dimen.dp_16))
                        setItems(list)
                    }
                    // Selecting a filter is routed to a ManageBookingKostListCallback created with
                    // kind 5.
                    activity.binding.kosFilterView
                        .onSelectFilterListener = ManageBookingKostListCallback(activity, 5)
                }
            }
            7 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleRoomsInformationStatusResponse(response)
                }
            }
            8 -> {
                val model = t as BbkStatusModel?
                if (model != null) {
                    // With no kost item at all, only the empty state is shown; the totals, lists
                    // and bottom menu are left untouched.
                    if (activity.viewModel.haveKostItem()) {
                        // The filter resets to all. The first group that has bookings, checked in
                        // the order not_active, waiting, approve, is fetched from offset 0. If
                        // none has bookings, no list is fetched.
                        activity.selectStatusFilter("all")
                        if (activity.viewModel.haveNotActiveBooking()) {
                            activity.viewModel.offsetDataNotActive = 0
                            activity.viewModel.getRoomBookingList("not_active")
                        } else if (activity.viewModel.haveWaitingBooking()) {
                            activity.viewModel.offsetDataIsWaiting = 0
                            activity.viewModel.getRoomBookingList("waiting")
                        } else if (activity.viewModel.haveActiveBooking()) {
                            activity.viewModel.offsetDataApproved = 0
                            activity.viewModel.getRoomBookingList("approve")
                        }
                        val other = model.other
                        // Rejected and other bookings count together as not active. For example,
                        // reject 2 and other 1 give 3, which shows in the not-active total and on
                        // the activation button.
                        val notActiveTotal = model.reject + other
                        activity.binding.notActiveKostTextView.text =
                            activity.getString(R.string.msg_booking_not_active_total, notActiveTotal)
                        activity.binding.waitingKostTextView.text =
                            activity.getString(R.string.msg_booking_waiting_total, model.waiting)
                        activity.binding.approvedKostTextView.text =
                            activity.getString(R.string.msg_booking_approved_total, model.approve)
                        if (notActiveTotal > 0) {
                            // The sheet appears when the session flag is set or the activity
                            // reports an intercept request. The flag is then overwritten with the
                            // request state, so a sheet shown only because of the session flag
                            // clears that flag. For example, flag true and request false leads to
                            // the sheet being shown and the flag set to false.
                            if (MamiApp.sessionManager.isShowInterceptManageBooking
                                || ManageBookingKostListActivity.isInterceptRequested()
                            ) {
                                MamiApp.sessionManager.isShowInterceptManageBooking =
                                    ManageBookingKostListActivity.isInterceptRequested()
                                activity.showBookingActivationBottomSheet(model.approve, notActiveTotal)
                            }
                            val bottomMenuGroup = activity.binding.bottomMenuGroup
                            bottomMenuGroup.visibility = View.VISIBLE
                            activity.binding.activationBookingKosButton.text =
                                activity.getString(R.string.action_register_kost, notActiveTotal)
                        } else {
                            val bottomMenuGroup = activity.binding.bottomMenuGroup
                            // With nothing inactive, the bottom menu with the activation button is
                            // hidden.
                            bottomMenuGroup.visibility = View.GONE
                        }
                    } else {
                        activity.showEmptyState(true)
                    }
                }
            }
            9 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleResponseRoomList(response, "not_active")
                }
            }
            10 -> {
                val response = t as RoomListResponse?
                if (response != null) {
                    activity.renderRoomList(response, "not_active")
                }
            }
            11 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleResponseRoomList(response, "waiting")
                }
            }
            else -> {
                // Kind 12 and any other unlisted kind land here.
                val response = t as RoomListResponse?
                if (response != null) {
                    activity.renderRoomList(response, "waiting")
                }
            }
        }
    }
}
