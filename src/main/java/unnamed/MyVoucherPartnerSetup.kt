/*
 * Prepares the voucher partner list in order: adapter, recycler view, observers, then a first load
 * with 0 and an empty string.
 */
package unnamed

import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherPartnerFragment

class MyVoucherPartnerSetup(private val fragment: MyVoucherPartnerFragment) {
    fun setup() {
        fragment.setupAdapter()
        fragment.setupRecyclerView()
        fragment.registerObserver()
        // Observers are registered before this load, so its result is observed.
        fragment.viewModel.loadFilterVoucherPartner(0, "")
    }
}
