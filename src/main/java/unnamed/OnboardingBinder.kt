/*
 * Stateless function object that turns an inflated View into its onboarding fragment binding
 * through bind.
 */
package unnamed

import android.view.View

import com.dormelor.pay.databinding.FragmentOnboardingBinding

public object OnboardingBinder : Function1<View, FragmentOnboardingBinding> {
    public override fun invoke(p0: View): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.bind(p0)
    }
}
