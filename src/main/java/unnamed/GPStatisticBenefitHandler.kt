/*
 * One function type serves three roles on the GP benefit screen, chosen by the mode fixed at
 * construction. Because of this, the argument's type depends on the mode: it is an illustration
 * state for binding and a clicked view otherwise.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.ui.activities.GPStatisticBenefitActivity
import com.weldelin.dabang.ui.activities.GPStatisticExpandingActivity

// mode 0 binds the benefit illustration, 1 goes back, any other mode opens the expanding statistic screen
class GPStatisticBenefitHandler(private val activity: GPStatisticBenefitActivity, private val mode: Int) : Function1<Any?, Unit> {
  override fun invoke(item: Any?): Unit = when(mode) {
      0 -> run {
        // The cast throws ClassCastException if mode 0 is given anything but an
        // IllustrationCV.State.
        val state = item as IllustrationCV.State
        GPStatisticBenefitActivity.apply {
          // The gpPackage value picks the illustration, and an unknown package such as "gp4" falls
          // back to the first one.
          state.illustration = 
          when (activity.viewModel.gpPackage){
            "gp1" -> Illustration.BENEFIT_GOLDPLUS_1
            "gp2" -> Illustration.BENEFIT_GOLDPLUS_2
            "gp3" -> Illustration.BENEFIT_GOLDPLUS_3
            else -> Illustration.BENEFIT_GOLDPLUS_1
            }
          state.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
          state.imageSize = com.weldelin.dabang.lib.ui.asset.utils.ImageSize.custom(activity.dimen(com.weldelin.dabang.core.R.dimen.dabang_250dp), activity.dimen(com.weldelin.dabang.core.R.dimen.dabang_187dp))
        }}
      1 -> run { val view = item as View
            activity.onBackPressed()
          }
      else -> run { val view = item as View
            // The new screen receives the invoice id, expiry date and package from the view model.
            activity.startActivity(GPStatisticExpandingActivity.onNewIntent(activity, activity.viewModel.invoiceId, activity.viewModel.expiryDate, activity.viewModel.gpPackage))
          }
    }
}
