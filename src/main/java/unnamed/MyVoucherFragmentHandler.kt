/*
 * Handles callbacks for the voucher list fragment, and kind decides which one: 0 copies and tracks
 * a voucher code, 1 switches the filter tab, 2 toggles the loading view, 3 passes a counter
 * response to the view model, and any other kind appends a filtered voucher page. Each branch
 * casts the argument to the type its kind expects.
 */
package unnamed

import androidx.core.view.isVisible
import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel
import com.weldelin.dabang.feature.myVoucher.models.VoucherModel
import com.weldelin.dabang.feature.myVoucher.networks.FilterVoucherResponse
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

class MyVoucherFragmentHandler(private val fragment: MyVoucherFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(ob: Any?) {
        when(kind) {
            0->{
                val voucher = ob as VoucherModel
                voucher.apply {
                    code?.also {
                        fragment.copyClipboard(it)
                    }
                    // Tracking runs even when code is null, with id 0 and an empty code as
                    // fallbacks.
                    fragment.trackingCopyVoucher(id?:0, code?:"")
                }
            }
            1->{
                // A null key counts as "available"; a key matching none of the three cases does
                // nothing.
                when((ob as FilterModel).key ?: "available") {
                    "expired" -> {
                        fragment.viewModel.apply {
                            // Clearing the list and notifying the adapter before the reload keeps
                            // the previous tab's rows from showing while the new filter loads.
                            listVoucher.clear()
                            fragment.voucherAdapter.notifyDataSetChanged()
                            loadFilterVoucher(0, "expired")
                        }
                        fragment.trackingViewVoucher("[User] Kedaluwarsa Tab Viewed")
                    }
                    "used" -> {
                        fragment.viewModel.apply {
                            listVoucher.clear()
                            fragment.voucherAdapter.notifyDataSetChanged()
                            loadFilterVoucher(0, "used")
                        }
                        fragment.trackingViewVoucher("[User] Terpakai Tab Viewed")
                    }
                    "available" -> {
                        fragment.viewModel.apply {
                            listVoucher.clear()
                            fragment.voucherAdapter.notifyDataSetChanged()
                            // The available tab requests the "active" filter, not "available".
                            loadFilterVoucher(0, "active")
                        }
                        fragment.trackingViewVoucher("[User] Voucherku Page Visited")
                    }
                }
            }
            2->{
                val loading = ob as Boolean
                fragment.binding.loadingView.isVisible = loading
            }
            3-> {
                (ob as ApiResponse?)?.also {
                    fragment.viewModel.handleCounterVoucherApiResponse(it)
                }
            }
            else->{
                (ob as FilterVoucherResponse).data?.apply {
                    fragment.addVoucherData(this)
                }
                // needToLoadMore comes from the view model's stored response, not from ob, and
                // stays unchanged when that value or its hasNext is null.
                fragment.viewModel.filterVoucherResponse.value?.also {
                    it.hasNext?.also {
                        fragment.voucherAdapter.needToLoadMore = it
                    }
                }
            }
        }
    }

}
