/*
 * Runs the entry GP statistic screen's setup inside a coroutine. The intent is parsed into the
 * view model first, then the screen is built and the visit is tracked.
 */
package unnamed

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.trackers.ExitGPTracker
import com.weldelin.dabang.ui.activities.EntryGPStatisticActivity
import kotlinx.coroutines.CoroutineScope

class EntryGPStatisticInitializer(
  private val activity: EntryGPStatisticActivity
) {
  suspend public operator fun invoke(scope: CoroutineScope) {
    // This runs first, so the resourcePage and gpPackage read by the tracker below are taken after
    // the intent has been processed.
    activity.viewModel.processIntent(activity.intent)
    activity.setNextButton()
    activity.setIllustration()
    activity.setData()
    // finish() does not return from this method, so for a non-owner the tracking call below still
    // runs.
    if (!DormeLorSession.isLoggedInOwner) {
      activity.finish()
    }
    ExitGPTracker.trackingExitGP(activity, activity.viewModel.resourcePage,
        activity.viewModel.gpPackage,
        "[Owner] GP Expired Reminder Page Visited")
  }
}
