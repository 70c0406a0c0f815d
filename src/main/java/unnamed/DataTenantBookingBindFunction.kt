/*
 * Binds an already inflated view to its booking-fragment binding, as a stateless singleton
 * function.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.FragmentDataTenantBookingBinding

object DataTenantBookingBindFunction : (View) -> FragmentDataTenantBookingBinding {
    override fun invoke(p1: View) = FragmentDataTenantBookingBinding.bind(p1)
}
