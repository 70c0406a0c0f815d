/*
 * Runs the onboarding screen's start-up as a suspend block. The view model reads the launch
 * intent, then the toolbar, skeleton, observers and button are set up. After that the data load
 * starts and the visit is tracked.
 */
package unnamed

import com.weldelin.dabang.feature.base.trackers.GoldPlusSubmissionTracker
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.dormelor.pay.ui.activities.OnBoardingGoldPlusSubmissionActivity
import kotlinx.coroutines.CoroutineScope

class OnBoardingInitializer(
    private val activity: OnBoardingGoldPlusSubmissionActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The intent is processed before any of the setup, loading and tracking calls that follow.
        activity.viewModel.processIntent(activity.getIntent())
        activity.setupToolbar()
        activity.setupSkeletonCV()
        // Observers are registered before loadOnBoardingGoldPlusSubmission is called, so they are
        // in place when the load runs.
        activity.registerObserver()
        activity.setupButton()
        activity.viewModel.loadOnBoardingGoldPlusSubmission()
        GoldPlusSubmissionTracker.trackOnboardingVisited(
            activity,
            DormeLorSession.ownerName,
            activity.viewModel.redirectionSource
        )
    }
}
