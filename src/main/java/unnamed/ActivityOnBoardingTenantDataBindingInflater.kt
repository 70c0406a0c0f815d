/*
 * Wraps the generated view binding's inflate call as a function value that turns a LayoutInflater
 * into an ActivityOnBoardingTenantDataBinding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityOnBoardingTenantDataBinding

class ActivityOnBoardingTenantDataBindingInflater: (LayoutInflater) -> ActivityOnBoardingTenantDataBinding {
  override fun invoke(inflater: LayoutInflater): ActivityOnBoardingTenantDataBinding {
    return ActivityOnBoardingTenantDataBinding.inflate(
      inflater
    )
  }
}
