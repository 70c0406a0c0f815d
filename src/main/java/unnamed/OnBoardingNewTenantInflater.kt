/*
 * Inflates the new-tenant onboarding view binding from a given LayoutInflater, with no parent
 * view.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityOnBoardingNewTenantBinding

class OnBoardingNewTenantInflater : (LayoutInflater) -> ActivityOnBoardingNewTenantBinding {
    override fun invoke(inflater: LayoutInflater): ActivityOnBoardingNewTenantBinding =
        ActivityOnBoardingNewTenantBinding.inflate(inflater)

    companion object {
        // JvmField exposes the shared instance to Java callers as a static field rather than
        // through a getter.
        @JvmField
        val INFLATER: OnBoardingNewTenantInflater = OnBoardingNewTenantInflater()
    }
}
