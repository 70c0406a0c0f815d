/*
 * Singleton that inflates the onboarding-list activity's view binding from a LayoutInflater,
 * wherever a (LayoutInflater) -> binding function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityOnBoardingListBinding

object OnBoardingListBindingInflater : (LayoutInflater) -> ActivityOnBoardingListBinding {
    override fun invoke(p1: LayoutInflater): ActivityOnBoardingListBinding {
        return ActivityOnBoardingListBinding.inflate(p1)
    }
}
