/*
 * Exposes FragmentProcessTenantContractPriceRevisionBinding's bind function as one shared,
 * statically reachable function reference from an inflated View to its binding.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.FragmentProcessTenantContractPriceRevisionBinding

class PriceRevisionBindingBinder
{
    companion object {
        @JvmStatic
        val instance: (View) -> FragmentProcessTenantContractPriceRevisionBinding =
            FragmentProcessTenantContractPriceRevisionBinding::bind
    }
}
