/*
 * Acts as one of four callbacks for the partner voucher list fragment, chosen by index when the
 * instance is built. It covers loading visibility, the voucher counter response, pages of filtered
 * vouchers and taps on a voucher. Opening a voucher passes "Voucher List Partner" as the source,
 * which the detail screen's copy tracking maps to "voucher partner".
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.myVoucher.models.VoucherModel
import com.weldelin.dabang.feature.myVoucher.networks.FilterVoucherResponse
import com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherPartnerFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

class MyVoucherPartnerHandler(
    private val fragment: MyVoucherPartnerFragment,
    private val index: Int
): Function1<Any?, Unit> {

    // index picks the callback: loading state, counter response, voucher list, or voucher click
    override fun invoke(it: Any?) {
        when(index) {
            0 -> {
                val loading = it as Boolean?
                fragment.binding.loadingView.visibility = if (loading!!) View.VISIBLE else View.GONE
            }
            1 -> {
                val response = it as ApiResponse?

                response?.let {
                    fragment.viewModel.handleCounterVoucherPartnetApiResponse(it)
                }
            }
            2 -> {
                // The cast is to a non-nullable type, so a null response throws here.
                val response = it as FilterVoucherResponse
                response.data?.let {
                    fragment.addVoucherData(it)
                }
                // hasNext is read from the view model's current value, not from the response
                // argument. If it is null, needToLoadMore and isLoading keep their old values.
                fragment.viewModel.filterVoucherPartnerResponse.value?.hasNext?.let {
                    fragment.voucherAdapter.needToLoadMore = it
                    fragment.voucherAdapter.isLoading = false
                }
            }
            else -> {
                val model = it as VoucherModel
                DetailVoucherActivity.startActivity(fragment.requireContext(), model.id, "partner", "Voucher List Partner")
            }
        }
    }
}
