/*
 * Reacts to LiveData updates for the draft-booking fragment, and caseId picks which update it
 * handles. Each case casts the value and does nothing when the type does not match. Cases 0, 2 and
 * 4 pass API responses to the view model. Case 1 merges a page of drafts, and cases 6 and beyond
 * drive the refresh and empty-state views.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.fragments.tenantBooking.DraftFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.network.responses.draftBooking.ListDraftBookingResponse
import com.weldelin.template.network.responses.StatusResponse

// caseId selects which of the fragment's observed values this observer handles
class DraftBookingObserver(private val fragment: DraftFragment, private val caseId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> (value as? ApiResponse)?.let { fragment.viewModel.handleDraftBookingHistory(it) }
            1 -> fragment.apply {
                val response = value as? ListDraftBookingResponse
                if (response != null) {
                    with(viewModel) {
                        // Page 1 replaces both the adapter contents and listDraftBooking. Later
                        // pages append item by item, so the two stay the same length.
                        if (draftPage == 1) {
                            draftAdapter.setNewList(response.data.data?.map { getItemComponent(it) })
                            listDraftBooking.clear()
                            listDraftBooking.addAll(response.data.data ?: emptyList())
                        } else {
                            response.data.data?.let {
                                it.forEach {
                                    draftAdapter.add(getItemComponent(it))
                                    listDraftBooking.add(it)
                                }
                            }
                        }
                        // The current page is recorded before the counter moves. The counter
                        // advances only when hasMore is true, so for example page 2 with hasMore
                        // false stays at 2.
                        listDraftBookingLoadedPage.add(draftPage)
                        if (response.data.hasMore == true) {
                            draftPage++
                        }
                        binding.swipeRefresh.isRefreshing = false
                        hasPendingRefresh = false
                        sendDraftPageVisitedTracker(requireContext())
                    }
                }
            }
            2 -> (value as? ApiResponse)?.let { fragment.viewModel.handleRoomBookingApiResponse(it) }
            3 -> (value as? PreviewLoaderResponse)?.let { fragment.openBookingForm(it.data) }
            4 -> (value as? ApiResponse)?.let { fragment.viewModel.handleDeleteDraftBookingResponse(it) }
            5 -> (value as? StatusResponse)?.let { fragment.refreshData() }
            // A non-Boolean value returns early and leaves the refresh indicator as it was.
            6 -> fragment.binding.swipeRefresh.isRefreshing = (value as? Boolean) ?: return
            else -> with(fragment.binding) {
                // A non-Boolean value counts as false, which shows the list. Pull-to-refresh is
                // enabled only while the list is visible.
                emptyView.isVisible = (value as? Boolean) ?: false
                draftBookingRecyclerView.isVisible = emptyView.isVisible.not()
                swipeRefresh.isEnabled = draftBookingRecyclerView.isVisible == true
            }
        }
    }
}
