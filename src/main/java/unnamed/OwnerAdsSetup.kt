/*
 * Runs the owner-ads fragment's setup in a fixed order. It sets up the list, observers, scrolling,
 * search, empty-state text, swipe refresh and the allocate modal. Only for kos ads does it then
 * track a visit event.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.ui.fragments.OwnerAdsFragment

class OwnerAdsSetup(
    private val fragment: OwnerAdsFragment
) {
    public suspend fun setup() {
        fragment.setupRecyclerView()
        fragment.registerObserver()
        fragment.setupScrollListener()
        fragment.setupSearchView()
        fragment.binding.emptyAdsView.setText(fragment.getString(R.string.msg_empty_data))
        fragment.setupSwipeRefresh()
        fragment.setupMamiAdsAllocateModal()
        if (fragment.viewModel.isKosAdsType()) {
            fragment.trackSinggahsiniEvent("[Owner] OD Kos Saya visited")
        }
    }
}
