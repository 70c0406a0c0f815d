/*
 * Holds two no-argument callbacks of ViewedFragment, chosen by order. Order 0 calls
 * linearLayoutAdapter on the viewed-booking RecyclerView and returns its result. Any other value
 * may request the next page of viewed bookings.
 */
package unnamed

import com.weldelin.dabang.fragments.tenantBooking.ViewedFragment
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class ViewedFragmentLambda(
    private val fragment: ViewedFragment,
    private val order: Int,
): Function0<Any> {

    override fun invoke(): Any {
        return when(order) {
            0 -> {
                fragment.binding.viewedBookingRecyclerView.linearLayoutAdapter(fragment.requireContext())
            }
            else -> {
                // Requests the next page when a next page URL is present
                fragment.viewModel.listViewedBookingResponse.value?.data?.nextPageUrl?.let { nextUrl ->
                    if (nextUrl.isNotBlank() && !fragment.isDataLoaded) {
                        // isDataLoaded is set before the request, so later calls skip it while the
                        // flag stays true. A missing or blank next page URL does nothing.
                        fragment.isDataLoaded = true
                        fragment.viewModel.getViewedBooking()
                    }
                }
                Unit
            }
        }
    }
}
