/*
 * Callbacks for the gold plus submission screen, chosen by dispatchId. Id 0 handles a click by
 * opening the package screen by class name. Id 1 sizes a skeleton placeholder, and any other id
 * sets up the choose button. The button's click listener builds a new instance with id 0, so a tap
 * on it leads to the package screen.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.dormelor.pay.ui.activities.OnBoardingGoldPlusSubmissionActivity

class OnBoardingGoldPlusLambda(val activity: OnBoardingGoldPlusSubmissionActivity,
    val dispatchId: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (dispatchId) {
      0 -> {
        p1 as View
        // The target activity is named by a string and receives the view model's redirection
        // source under the redirection_source key.
        activity.launchReflectionActivity("com.weldelin.dabang.ui.activities.GoldPlusPackageActivity",
            mapOf("redirection_source" to activity.viewModel.redirectionSource))
        return Unit
      }
      1 -> {
        return (stateRectangleSkeletonCVDefaultmImage@ { it: RectangleSkeletonCV.State ->
          it.width = this@OnBoardingGoldPlusLambda.activity.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_250dp)
          it.height = this@OnBoardingGoldPlusLambda.activity.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_250dp)
        })( p1 as RectangleSkeletonCV.State)
      }
      else -> { // Note: this else branch must follow all other branches
        return (stateCVButtonchooseGP@ { it: ButtonCV.State ->
          CommonUtils.setButtonWidthFromSpacing(Spacing.x0, it)
          it.buttonText = this@OnBoardingGoldPlusLambda.activity.getString(com.weldelin.dabang.lib.core.ui.R.string.choose_goldplus)
          it.onClickListener = { view -> OnBoardingGoldPlusLambda(this@OnBoardingGoldPlusLambda.activity, 0).invoke(view) }
        })( p1 as ButtonCV.State)
      }
    }
  }
}
