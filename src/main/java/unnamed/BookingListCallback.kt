/*
 * Runs one of many fixed behaviours for a booking list screen, chosen by the branch number passed
 * at construction, so one class can serve as many different callbacks. Each branch casts the
 * untyped argument to the type it expects: a booking, a modal or empty-state builder, an API
 * response, a status model, a clicked View or a Boolean. Some response branches pass the response
 * on to the fragment's view model. Others update the fragment's loading flag, list adapter, empty
 * states and toasts themselves. Branch 2 gives its empty-state button a new callback on branch 8,
 * and branch 5 passes a BookingListFunction on to Reflection.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.feature.FeatureBookingStaySettingReflection
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.models.FilterBookingModel
import com.dormelor.pay.models.OwnerGoldPlusInterceptModel
import com.dormelor.pay.models.StatusBookingModel
import com.dormelor.pay.networks.responses.DetailAcceptBookingResponse
import com.dormelor.pay.ui.fragments.BookingListFragment
import org.json.JSONObject

/**
 * The branch number never changes for the object's lifetime. If the argument does not match the
 * type its branch expects, the cast throws a ClassCastException.
 */
class BookingListCallback(
    private val fragment: BookingListFragment,
    private val branch: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Any number outside 0 to 14 falls to the else branch, which casts the argument to Boolean
        // and uses it to set the progress bar's visibility.
        when (branch) {
            // Branch 0 opens the detail view for the booking passed in.
            0 -> fragment.openDetailBooking(value as BookingModel)
            // Branch 1 fills the caller's modal state in place, so that state object holds the
            // expired-booking illustration and texts afterwards.
            1 -> with(value as DefaultModalCV.State) {
                illustration = Illustration.SORRY_BOOKING_EXPIRED
                subtitle = fragment.getString(R.string.msg_expired_bottom)
                leftButtonText = fragment.getString(R.string.msg_continue_understood)
            }
            // Branch 2 sets up the empty state in place, and its button gets a new callback on
            // branch 8.
            2 -> with(value as EmptyStateCV.State) {
                backgroundColor = ColorPalette.WHITE
                illustration = Illustration.NO_INVOICE
                title = fragment.getString(R.string.title_empty_state_manage_booking_non_bbk)
                subtitle = fragment.getString(R.string.subtitle_empty_state_manage_booking_non_bbk)
                buttonText = fragment.getString(R.string.text_button_empty_state_manage_booking_non_bbk)
                buttonOnClickListener = BookingListCallback(fragment, 8)
            }
            // Branches 3, 4 and 11 pass a non-null response to the matching view model handler. A
            // null argument is skipped by the safe call.
            3 -> (value as ApiResponse?)?.let { fragment.viewModel.handleResponseOwnerProfile(it) }
            4 -> (value as ApiResponse?)?.let { fragment.viewModel.handleResponseStatusBooking(it) }
            5 -> {
                value as View
                // Branch 5 passes the settings activity arguments and a BookingListFunction built
                // with code 1 to Reflection.reflect. The View cast only checks the argument's
                // type.
                Reflection.reflect(
                    FeatureBookingStaySettingReflection.OwnerBookingSettingActivityArgs(),
                    BookingListFunction(fragment, null, 1)
                )
            }
            6 -> {
                value as View
                // Branch 6 dismisses the input modal, if there is one, before opening
                // registration.
                fragment.inputMamipayModal?.dismiss()
                fragment.openRegistrationMamipay()
            }
            7 -> {
                value as View
                // Branch 7 only dismisses the input modal. It does nothing if the modal is null.
                fragment.inputMamipayModal?.dismiss()
            }
            8 -> {
                value as View
                val bbkStatus = BookingListFragment.getBbkStatus()
                // A missing status, or haveKost() returning false, leads to the kost creation
                // form. Only a definite true opens onboarding.
                if (bbkStatus?.haveKost() == true) {
                    fragment.openOnBoardingAutoBBK()
                } else {
                    fragment.openFormCreateKost()
                }
            }
            9 -> {
                value as View
                // Branch 9 dismisses the stay settings modal if one exists.
                fragment.bookingStaySettingsModal?.dismiss()
            }
            10 -> (value as StatusBookingModel?)?.let {
                // The session flags are written before setupEmptyData and reloadData run. A null
                // model changes nothing.
                MamiApp.sessionManager.isBookingActive = it.bookingStatus
                MamiApp.sessionManager.bookingAvailable = it.bookingAvailable
                fragment.setupEmptyData()
                fragment.reloadData()
            }
            11 -> (value as ApiResponse?)?.let { fragment.viewModel.handleOwnerGoldPlusInterceptResponse(it) }
            // Branch 12 only checks that the model is non-null. Its contents are not passed to the
            // dialog.
            12 -> (value as OwnerGoldPlusInterceptModel?)?.let { fragment.showGoldPlusInterceptDialog() }
            // Branch 13 handles the booking list request. LOADING sets the loading flag, SUCCESS
            // clears both it and the swipe-refresh spinner, and ERROR passes a fixed message to
            // handleErrorResponse.
            13 -> (value as ApiResponse?)?.let { apiResponse ->
                when (apiResponse.status) {
                    StatusApiResponse.LOADING -> {
                        fragment.viewModel.isLoading.value = true
                    }
                    StatusApiResponse.SUCCESS -> {

                        fragment.viewModel.isLoading.value = false
                        fragment.binding.swipeRefreshLayout.isRefreshing = false
                        val bookingApiRealResponse = fragment.viewModel.getBookingApiRealResponse(apiResponse)
                        // If the converted response has a false status, the list is not updated
                        // and only the meta message is shown as a toast, if there is one.
                        if (bookingApiRealResponse.status) {

                            // get all list
                            bookingApiRealResponse.data?.let { fragment.addBookingData(it) }

                            // check if need to load more data or not
                            fragment.adapter.setNeedToLoadMore(bookingApiRealResponse.hasMore)

                            // reset loading state
                            fragment.adapter.isLoading = false

                            val objectLists = fragment.listObject
                            // This flag reads the adapter's count after the new page has been
                            // added, so it reflects the whole list and not just this page.
                            fragment.viewModel.isShowEmptyDataView.value = fragment.adapter.itemCount == 0


                            // A missing BBK status counts as zero for both approve and waiting.
                            // For example, approve 0 and waiting 0 gives the unfiltered empty
                            // state, approve 0 and waiting 3 gives the filtered one, and approve 2
                            // falls through to the else branch.
                            val isAllFilterNonBbk = (BookingListFragment.getBbkStatus()?.approve ?: 0) == 0 &&
                                (BookingListFragment.getBbkStatus()?.waiting ?: 0) == 0
                            val isApproveFilterNonBbk = (BookingListFragment.getBbkStatus()?.approve ?: 0) == 0 &&
                                (BookingListFragment.getBbkStatus()?.waiting ?: 0) > 0

                            if (isAllFilterNonBbk) {
                                fragment.showEmptyStateWithoutFilter()
                            } else if (isApproveFilterNonBbk) {
                                fragment.showEmptyStateWithFilter()
                            } else {
                                // These calls run after every successful page, whatever the item
                                // count. Whether the first filter entry is selected decides which
                                // of the two subtitles is shown.
                                fragment.binding.filterRecyclerView.visibility = View.VISIBLE
                                // getOrNull stops an empty filter list from throwing. A missing
                                // filter is treated as not selected.
                                val filter = objectLists.getOrNull(0)
                                if (filter?.isSelected == true) {
                                    val title = fragment.getString(R.string.title_empty_state_manage_booking_no_request)
                                    val subtitle =
                                        fragment.getString(R.string.subtitle_empty_state_manage_booking_no_request_all)
                                    fragment.showEmptyState(title, subtitle)
                                } else {
                                    val title = fragment.getString(R.string.title_empty_state_manage_booking_no_request)
                                    val subtitle = fragment.getString(R.string.subtitle_empty_state_manage_booking_no_request)
                                    fragment.showEmptyState(title, subtitle)
                                }
                            }
                            // This runs once per successful page, after the list and the empty
                            // state have been set.
                            fragment.openDetailIfHaveIdFromNotification()
                        } else {
                            bookingApiRealResponse.meta?.message?.let { message ->
                                fragment.context?.showToast(message)
                            }
                        }
                    }
                    StatusApiResponse.ERROR -> fragment.handleErrorResponse("Gagal memuat list booking")
                }
            }
            // Branch 14 handles the accept-booking request, and a successful accepted response
            // opens the add-tenant flow.
            14 -> (value as ApiResponse?)?.let { response ->
                when (response.status) {
                    StatusApiResponse.LOADING -> {
                        fragment.viewModel.isLoading.value = true
                    }
                    StatusApiResponse.SUCCESS -> {
                        fragment.viewModel.isLoading.value = false
                        // A non-blank dataResponse is preferred; otherwise the base data is
                        // decoded. With no base data nothing is parsed.
                        val jsonString = response.baseResponse?.data?.let { loadedData ->
                            if (!response.dataResponse.isNullOrBlank()) response.dataResponse
                            else ApiResponse.decodeDataResponse(loadedData)
                        } ?: return

                        // JSONObject throws if the string is not a JSON object. The path from the
                        // first data entry's URL is passed through, and it is null if any link in
                        // that chain is missing.
                        val isAcceptedResponse = GSONManager.fromJson(
                            JSONObject(jsonString),
                            DetailAcceptBookingResponse::class.java,
                            response.data?.first?.url?.path
                        )

                        // A true status with null data does nothing. A false status shows the meta
                        // message as a toast if there is one.
                        if (isAcceptedResponse.status) {
                            isAcceptedResponse.data?.let { fragment.openAddTenant(it) }
                        } else {
                            isAcceptedResponse.meta?.message?.let { message -> fragment.context?.showToast(message) }
                        }
                    }
                    StatusApiResponse.ERROR -> {
                        fragment.handleErrorResponse("Gagal menerima booking")
                    }
                }
            }
            else -> fragment.binding.progressBar.isVisible = value as Boolean
        }
    }
}
