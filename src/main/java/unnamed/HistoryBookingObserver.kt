/*
 * Reacts to booking history LiveData emissions for a history fragment. The page-loading branch
 * keeps the fragment's adapter and the view model's booking list in step. It moves the page
 * counter forward only while the server reports a next page.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.fragments.tenantBooking.HistoryFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.network.responses.ListBookingResponse

/**
 * Handles booking history responses, the refresh state and the empty state, chosen by [kind].
 */
internal class HistoryBookingObserver(private val fragment: HistoryFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            // Kind 0 hands a non-null raw API response to the view model and drops nulls.
            0 -> {
                val response = o as ApiResponse?
                response?.let {
                    fragment.viewModel.handleBookingHistory(response)
                }
            }
            1 -> {
                val response = o as ListBookingResponse?
                response?.let {
                    val viewModel = fragment.viewModel
                    // A missing total becomes 0.
                    val totalBooking = response.data.total.or0()
                    // Page 1 replaces both the adapter items and the cached list, so a refresh
                    // discards earlier pages. Later pages append to both.
                    if (viewModel.page == 1) {
                        fragment.adapter.setNewList(response.data.data?.map { bookingData ->
                            fragment.getItemComponent(totalBooking, bookingData)
                        })
                        viewModel.listBooking.clear()
                        viewModel.listBooking.addAll(response.data.data.orEmpty())
                    } else {
                        response.data.data?.forEach { bookingData ->
                            fragment.adapter.add(
                                fragment.getItemComponent(totalBooking, bookingData)
                            )
                            viewModel.listBooking.add(bookingData)
                        }
                    }
                    // Records the page just shown, before the counter moves.
                    viewModel.listBookingLoadedPage.add(viewModel.page)
                    // For example, page 2 with a non-blank next page URL leaves the counter at 3.
                    // A null or blank URL keeps it at 2.
                    if (response.data.nextPageUrl.isNullOrBlank().not()) viewModel.page++
                    fragment.isFirstLoad = false
                    fragment.binding.swipeRefresh.isRefreshing = false
                    viewModel.sendHistoryPageVisitedTracker(fragment.requireContext())
                }
            }
            // Kind 2 sets the refresh spinner from a non-null Boolean. A null leaves the spinner
            // unchanged.
            2 -> {
                (o as Boolean?)?.let { shouldShow ->
                    fragment.binding.swipeRefresh.isRefreshing = shouldShow
                }
            }
            else -> {
                // Any other kind hides the empty view when the value is null or false.
                val shouldShow = o as Boolean?
                fragment.binding.emptyView.visibility = if (shouldShow == true) View.VISIBLE else View.GONE
                // The list shows exactly when the empty view is hidden, and pull-to-refresh is
                // enabled only while the list is visible.
                fragment.binding.listBookingRecyclerView.visibility =
                    if (fragment.binding.emptyView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                fragment.binding.swipeRefresh.isEnabled = fragment.binding.listBookingRecyclerView.visibility == View.VISIBLE
            }
        }
    }
}
