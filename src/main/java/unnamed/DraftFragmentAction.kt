package unnamed

import com.weldelin.dabang.fragments.tenantBooking.DraftFragment
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

// switchId 0 sets up the draft list layout; any other value loads the next page when more drafts exist
class DraftFragmentAction(private val fragment: DraftFragment, private val switchId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (switchId) {
            0 -> fragment.binding.draftBookingRecyclerView.linearLayoutAdapter(fragment.requireContext())
            else -> {
                val response = fragment.viewModel.listDraftBookingResponse.value
                // A missing response or missing data counts as no more pages, so nothing is
                // requested.
                val hasMore = response?.data?.hasMore == true
                // hasPendingRefresh blocks a second request while one is in flight; it is set
                // before the call so repeated scroll callbacks fire only one page load.
                if (hasMore && !fragment.hasPendingRefresh) {
                    fragment.hasPendingRefresh = true
                    fragment.viewModel.getDraftBookingHistory()
                }
                // Returns Unit so both branches yield a value for the Any? result.
                Unit
            }
        }
    }
}
