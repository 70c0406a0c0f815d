/*
 * Sets up the review form screen inside a coroutine. It clears the exit flag, requests the survey
 * data for the exit form and registers observers. It then applies the other-type setup, hands the
 * launching intent to the view model, and records a visit tracking event with the view model's
 * package.
 */
package unnamed

import com.weldelin.dabang.trackers.ExitGPTracker
import com.weldelin.dabang.ui.activities.GPReviewActivity
import kotlinx.coroutines.CoroutineScope

public class GPReviewSetupCoroutine(
  private val activity: GPReviewActivity,
) : suspend (CoroutineScope) -> kotlin.Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.exitFlag = false
    activity.viewModel.loadGetDataSurvey("exit_goldplus")
    activity.registerObserver()
    activity.setOtherType()
    activity.viewModel.processIntentForm(activity.intent)
    ExitGPTracker.trackingExitGP(activity, null, activity.viewModel.gpPackage,
        "[Owner] GP Review Form Visited")
  }
}
