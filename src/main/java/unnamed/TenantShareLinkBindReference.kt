/*
 * Wraps FragmentAddTenantShareLinkBinding.bind as a function from an already inflated View to its
 * binding; the companion keeps one reusable instance.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.FragmentAddTenantShareLinkBinding

class TenantShareLinkBindReference : (View) -> FragmentAddTenantShareLinkBinding {
    override fun invoke(p0: View): FragmentAddTenantShareLinkBinding {
        return FragmentAddTenantShareLinkBinding.bind(p0)
    }

    companion object {
        val instance = TenantShareLinkBindReference()
    }
}
