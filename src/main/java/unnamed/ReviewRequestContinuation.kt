/*
 * Suspends until the in-app review manager yields review info for starting a review flow.
 */
package unnamed

import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

suspend fun requestReviewStep(inAppReviewManager: ReviewManager): ReviewInfo {
    return inAppReviewManager.requestReview()
}
