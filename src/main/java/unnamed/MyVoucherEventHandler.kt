/*
 * Reacts to voucher-list screen events, choosing the action by the type fixed at construction;
 * onChanged forwards to invoke so an instance can serve as a LiveData observer. Type 0 shows the
 * detail container and fills in a copied-code toast, 1 opens the promo URL, 2 opens voucher
 * detail, 3 picks a tab, and other values show a snackbar.
 */
package unnamed

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherActivity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.google.android.material.tabs.TabLayout

internal class MyVoucherEventHandler(
    private val activity: MyVoucherActivity,
    private val type: Int
): (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(eventValue: Any?) {
        when(type) {
            0 -> {
                val state = eventValue as ToastCV.State
                val detailVoucherContainerView: CoordinatorLayout = activity.binding.detailVoucherContainerView
                detailVoucherContainerView.visibility = View.VISIBLE
                state.toastMessage = activity.getString(R.string.voucher_code_copied)
                state.toastAnchor = activity.binding.detailVoucherContainerView
            }
            1 -> activity.openURLPromo()
            2 -> DetailVoucherActivity.startActivity(activity, eventValue as Int?, "active", "Voucher List Roomfinder")
            3 -> {
                // Index 1 is the second tab; nothing happens if it is absent.
                val tab: TabLayout.Tab? = activity.binding.voucherTabLayout.getTabAt(1)
                tab?.select()
            }
            else -> activity.showSnackBar()
        }
    }
}
