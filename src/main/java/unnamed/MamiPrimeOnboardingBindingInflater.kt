/*
 * Function object that inflates the MamiPrime onboarding activity's view binding from a
 * LayoutInflater, for code expecting an inflater function.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.mamiprime.databinding.ActivityMamiPrimeOnboardingBinding

object MamiPrimeOnboardingBindingInflater : (LayoutInflater) -> ActivityMamiPrimeOnboardingBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMamiPrimeOnboardingBinding {
        return ActivityMamiPrimeOnboardingBinding.inflate(inflater)
    }
}
