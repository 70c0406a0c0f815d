/*
 * Suspendable setup job for the registration step screen that builds the toolbar, button and step
 * views in order and then records a visit to the stepper.
 */
package unnamed

import com.weldelin.dabang.feature.base.trackers.GoldPlusSubmissionTracker
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationStepActivity
import kotlinx.coroutines.CoroutineScope

class GoldPlusRegistrationSetupJob(val activity: GoldPlusRegistrationStepActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.activity.setupToolbarView()
        this.activity.renderButtonComponent()
        this.activity.setupStepView()
        // The visit is tagged with the owner name read from the legacy session, and the activity
        // is passed as the tracking context.
        GoldPlusSubmissionTracker.trackStepperVisited(this.activity, DormeLorSession.ownerName)
    }
}
