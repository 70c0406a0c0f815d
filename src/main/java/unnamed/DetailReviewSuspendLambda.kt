/*
 * Sets up the review screen inside a coroutine. The view model reads the launching intent first,
 * and the rating scale, observers, contract ID check, toolbar and listeners follow. A review-form
 * visit is tracked last, and only when the view model holds a review form entity.
 */
package unnamed

import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.ui.activities.DetailReviewActivityV2
import kotlinx.coroutines.CoroutineScope

class DetailReviewSuspendLambda(private val activity: DetailReviewActivityV2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.run {
            viewModel.processIntent(intent)
            setupRatingScale()
            registerObserver()
            checkContractId()
            setToolbar()
            setListener()
            viewModel.reviewFormEntity?.let { reviewFormEntity ->
                CoreTracking.trackEvent(
                    activity,
                    TrackingEvent.REVIEW_FORM_VISITED,
                    reviewFormEntity.generateParams()
                )
            }
        }
    }
}
