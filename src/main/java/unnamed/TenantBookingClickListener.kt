/*
 * Click listener for the tenant booking data form. Action 0 opens the tenant detail, and any other
 * code asks the view model for the next form. That call uses requireContext, which throws if the
 * fragment is detached.
 */
package unnamed

import android.view.View
import com.dormelor.pay.ui.fragments.DataTenantBookingFragment

class TenantBookingClickListener(val fragment: DataTenantBookingFragment, val action: Int) :
    View.OnClickListener{
    override fun onClick(v: View?) {
        when(action) {
            0 -> { fragment.run {openDetailTenant() }}
            else -> { fragment.run { viewModel.nextForm(requireContext()) }}
        }
    }
}
