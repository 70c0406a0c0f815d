/*
 * Holds the bodies of BaseTracker's default methods as plain functions that take the tracker
 * explicitly. Each one forwards to TrackerEvents or to the tracker's own firebaseTracker.
 */
package unnamed

import android.os.Bundle
import com.weldelin.dabang.core.tracker.BaseTracker
import com.weldelin.dabang.lib.application.ApplicationProvider

/**
 * Bodies of the BaseTracker default methods. Like TrackerEvents, every send is skipped while
 * running in a test environment.
 */
object BaseTrackerImpl {

    fun screenTracking(tracker: BaseTracker) {
        TrackerEvents.sendScreenAnalyticEventToFirebase(tracker)
    }

    fun sendCampaign(
        tracker: BaseTracker,
        campaign: String?,
        medium: String?,
        source: String?,
        from: String?,
        referrer: String?
    ) {
        TrackerEvents.sendCampaignDetailsToFirebase(tracker, campaign, medium, source, from, referrer)
    }

    fun sendNewEventToFirebase(tracker: BaseTracker, event: String, bundle: Bundle?) {
        TrackerEvents.sendEventToFirebase(tracker, event, bundle)
    }

    /**
     * This overload sends the event name, source and value as separate strings instead of a
     * Bundle; null values are passed on unchanged.
     */
    fun sendNewEventToFirebase(tracker: BaseTracker, event: String?, from: String?, value: String?) {
        // The test-environment check is done here because this overload calls firebaseTracker
        // directly instead of going through TrackerEvents.
        if (!ApplicationProvider.isRunningOnTestEnvironment()) {
            tracker.firebaseTracker.sendNewEventToFirebase(event, from, value)
        }
    }
}
