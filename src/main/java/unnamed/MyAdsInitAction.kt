/*
 * Runs the fragment's setup steps in a fixed order, binding views and observers before the
 * recycler view, then asks the view model to load the owner profile.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.MyAdsFragment

fun myAdsInitAction(wrapper: MyAdsFragment) {
    wrapper.bindAlertView()
    wrapper.registerObserver()
    wrapper.bindBulkAllocationSwitch(null)
    wrapper.setFilterText(null)
    wrapper.setupRecyclerView()
    wrapper.viewModel.loadOwnerProfile()
}
