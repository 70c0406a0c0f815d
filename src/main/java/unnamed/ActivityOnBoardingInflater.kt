/*
 * Turns a LayoutInflater into the onboarding screen's view binding, for any caller that wants a
 * function from inflater to binding.
 */
package unnamed

import com.dormelor.pay.databinding.ActivityOnBoardingBinding

public object ActivityOnBoardingInflater :
    kotlin.Function1<android.view.LayoutInflater, ActivityOnBoardingBinding> {
  override fun invoke(p1: android.view.LayoutInflater): ActivityOnBoardingBinding =
      ActivityOnBoardingBinding.inflate(p1)
}
