/*
 * Starts the Play in-app review flow for activity when PlayStoreReviewManager's limit check
 * passes, initialising review info if missing, and runs onFlowComplete when the flow's task
 * completes.
 */
package unnamed

import android.app.Activity
import com.weldelin.dabang.lib.core.library.PlayStoreReviewManager

class PlayStoreReviewLauncher(private val activity: Activity, private val onFlowComplete: () -> Unit) {
    suspend fun launch() {
        if (!PlayStoreReviewManager.hasReachLimitFromLastReview()) {
            return
        }
        if (PlayStoreReviewManager.reviewInfo == null) {
            PlayStoreReviewManager.init(activity)
        }

        // Rechecked after init; if reviewInfo is still null, nothing launches.
        if (PlayStoreReviewManager.reviewInfo != null && PlayStoreReviewManager.hasReachLimitFromLastReview()) {
            PlayStoreReviewManager.reviewManager.launchReviewFlow(activity, PlayStoreReviewManager.reviewInfo)
                .addOnCompleteListener {
                    onFlowComplete()
                }

        }

    }
}
