/*
 * Binds an inflated View to its generated room-allotment fragment binding, and can be passed
 * wherever a function from View to that binding is expected.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.FragmentProcessTenantContractRoomAllotmentBinding

object ProcessTenantContractBinder: (View) -> FragmentProcessTenantContractRoomAllotmentBinding {
    override fun invoke(view: View): FragmentProcessTenantContractRoomAllotmentBinding {
        return FragmentProcessTenantContractRoomAllotmentBinding.bind(view)
    }
}
