/*
 * Exposes the generated contract tenant booking binding's bind method as a function value for
 * callers.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.FragmentContractTenantBookingBinding

object ContractTenantBookingBindingFunction {
    val bindFunction: (View) -> FragmentContractTenantBookingBinding
        get() = FragmentContractTenantBookingBinding::bind
}
