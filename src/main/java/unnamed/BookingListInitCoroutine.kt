/*
 * Extension that runs the booking list screen's setup steps in order, then reads the fragment
 * arguments and may open one booking's detail.
 */
package unnamed

import com.dormelor.pay.ui.fragments.BookingListFragment

internal fun BookingListFragment.initBookingList() {
    setupToolbar()
    setupAdapter()
    setupFilterAdapter()
    setupRecyclerView()

    setupFilterRecyclerView()
    setupSwipeRefreshLayout()
    registerObserver()

    setBbkStatus()
    setBookingStaySettingsEntryPoint()
    viewModel.parseBundle(arguments)
    // Only a positive activeBookingId opens a detail; zero or negative opens nothing.
    if(activeBookingId > 0){
        openDetailBookingId(activeBookingId)
    }
}
