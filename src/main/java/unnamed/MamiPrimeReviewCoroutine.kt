/*
 * Invoking it passes the stored landing page model to the activity's setupReview; the body
 * contains no suspension point.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.models.LandingPageModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import kotlinx.coroutines.CoroutineScope

class MamiPrimeReviewCoroutine(val activity: MamiPrimeOnBoardingActivity, val model: LandingPageModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.setupReview(model)
    }
}
