/*
 * Binds an already inflated view to the onboarding add-tenant fragment binding. The companion's
 * single instance can be passed wherever a binding function is expected.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.FragmentOnboardingAddTenantBinding

class OnboardingAddTenantBinder : (View) -> FragmentOnboardingAddTenantBinding {
    override fun invoke(p1: View): FragmentOnboardingAddTenantBinding {
        return FragmentOnboardingAddTenantBinding.bind(p1)
    }
    companion object {
        val Binder: OnboardingAddTenantBinder = OnboardingAddTenantBinder()
    }
}
