/*
 * Reacts to the booking list screen's live data, with the constructor's type code picking one
 * branch of onChanged. Some branches hand responses back to the activity's view model, and others
 * update the activity's views: the progress bar, the booking list and its empty state. One branch
 * shows the gold-plus dialog, and another launches the accept-booking screen. The list branch adds
 * to the view model's bookings list, which the activity's adapter shows, so it must notify the
 * adapter after adding. Each instance should observe only the live data whose value type matches
 * its code, since each branch casts the value to that type.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.dormelor.pay.R
import com.dormelor.pay.models.OwnerGoldPlusInterceptModel
import com.dormelor.pay.networks.responses.BookingListResponse
import com.dormelor.pay.networks.responses.DetailAcceptBookingResponse
import com.dormelor.pay.ui.activities.AcceptBookingActivity
import com.dormelor.pay.ui.activities.CertainBookingListActivity
import java.util.Locale

// One observer class for the booking list screen; type selects which live data it handles
class CertainBookingListObserver(
    val activity: CertainBookingListActivity,
    val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val model = value as OwnerGoldPlusInterceptModel?
                if (model != null) {
                    // The label text is read from the view model's current gold-plus value, not
                    // from the received model; a missing label becomes an empty string, which
                    // fails the blank check, so no dialog is shown.
                    val labelTitle = activity.viewModel.goldPlusInterceptModel.value?.labelTitle ?: ""
                    val labelDescription = activity.viewModel.goldPlusInterceptModel.value?.labelDescription ?: ""
                    if (labelTitle.isNotBlank() && labelDescription.isNotBlank()) {
                        val dialog = BottomConfirmationV3Dialog(activity)
                        dialog.setTitleView(labelTitle)
                        dialog.setSubtitleView(labelDescription)
                        dialog.setNextView(activity.getString(R.string.msg_i_am_understand))
                        // Only the acknowledge button is offered, so the dialog has no cancel
                        // choice.
                        dialog.showCancelButton(false)
                        dialog.show()
                    }
                }
            }
            1 -> {
                val isLoading = value as Boolean?
                val progressBar = activity.binding.progressBar
                // A null value counts as not loading, so the bar is hidden.
                progressBar.visibility = if (isLoading == true) View.VISIBLE else View.GONE
            }
            2 -> {
                val response = value as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleBookingResponse(response)
                }
            }
            3 -> {
                val response = value as BookingListResponse
                val data = response.data
                if (data != null) {
                    // Only the page's first item is checked against the loaded bookings; if it is
                    // already present, the whole page is skipped, so the same page delivered twice
                    // is not added twice.
                    if (data.isNotEmpty() && !activity.viewModel.bookings.contains(data.getOrNull(0))) {
                        activity.viewModel.bookings.addAll(data)
                        activity.bookingAdapter?.notifyDataSetChanged()
                    }
                }
                // Paging state is updated even when the page was skipped or empty, so the adapter
                // stops asking for more once hasMore is false.
                activity.bookingAdapter?.setNeedToLoadMore(response.hasMore)
                activity.bookingAdapter?.isLoading = false
                val filters = activity.filterList
                val emptyDataView = activity.binding.emptyDataView
                // The empty view uses the adapter's count after the add; a null adapter gives a
                // null count, which is not 0, so the view stays hidden.
                emptyDataView.visibility = if (activity.bookingAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                val size = filters.size
                var selectedCount = 0
                // Each selected filter overwrites the empty text, so with filters [A selected, B
                // not] the message names "a" in lower case.
                for (index in 0 until size) {
                    val filter = filters.getOrNull(index)
                    if (filter != null && filter.isSelected) {
                        selectedCount++
                        val noDataTextView = activity.binding.noDataTextView
                        val emptyMessage = activity.getString(R.string.msg_empty_specific_filter_booking_list)
                        val title = filters.getOrNull(index)?.title?.lowercase(Locale.ROOT)
                        noDataTextView.text = String.format(emptyMessage, title)
                    }
                }
                // Example: two selected filters give selectedCount 2, so the generic empty message
                // replaces the filter-specific one set in the loop.
                if (selectedCount > 1) {
                    activity.binding.noDataTextView.text =
                        activity.getString(R.string.msg_empty_generic_filter_booking_list)
                }
                // This check runs only when no filter is selected, and it then finds the first
                // filter unselected as well, so the empty-list image is set here.
                if (selectedCount == 0) {
                    val firstFilter = filters.getOrNull(0)
                    if (firstFilter == null || !firstFilter.isSelected) {
                        activity.binding.noDataImageView
                            .setBackgroundResource(Illustration.BOOKING_EMPTY.asset)
                    }
                }
            }
            4 -> {
                val response = value as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleBookingAcceptResponse(response)
                }
            }
            5 -> {
                val response = value as DetailAcceptBookingResponse
                val data = response.data
                if (data != null) {
                    val intent = Intent(activity, AcceptBookingActivity::class.java)
                    intent.putExtra("detail_booking", data)
                    intent.putExtra("room_id", data.roomId)
                    // Request code 234 identifies this launch when its result returns to the
                    // activity.
                    activity.startActivityForResult(intent, 234)
                }
            }
            else -> {
                // Any code other than 0 to 5 treats the value as the gold-plus intercept response.
                val response = value as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleOwnerGoldPlusInterceptResponse(response)
                }
            }
        }
    }
}
