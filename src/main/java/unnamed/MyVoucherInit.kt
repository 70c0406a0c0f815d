/*
 * Sets up the voucher screen: adapter, observers and scroll listener come first, then the view
 * model is asked to load vouchers with 0 and "active", and finally the filter data is set.
 */
package unnamed

import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherFragment
import kotlinx.coroutines.CoroutineScope

class MyVoucherInit(
    private val fragment: MyVoucherFragment
) {
    
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.setupAdapter(fragment.requireContext())
        fragment.registerObserver()
        fragment.initScrollListener()
        fragment.viewModel.loadFilterVoucher(0, "active")
        fragment.setFilterData()
    }
}
