/*
 * Exposes the add-tenant onboarding binding's inflate method as a function from a layout inflater
 * to that binding.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityOnboardingAddTenantBinding

private val OnboardingAddTenantBindingInflater: (LayoutInflater) -> ActivityOnboardingAddTenantBinding =
    ActivityOnboardingAddTenantBinding::inflate
