/*
 * Coroutine body that creates a Play review manager, stores it in the shared
 * PlayStoreReviewManager holder, replacing any earlier one, and starts a review flow request whose
 * completion goes to ReviewTaskCompletion together with that request.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.lib.core.library.PlayStoreReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope

class ReviewFlowRequester(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        PlayStoreReviewManager.reviewManager = ReviewManagerFactory.create(context)
        val request = PlayStoreReviewManager.reviewManager.requestReviewFlow()
        request.addOnCompleteListener(ReviewTaskCompletion(request))
    }
}
