/*
 * Builds the views, reads the intent and registers observers before requesting the reviews.
 */
package unnamed

import com.weldelin.dabang.ui.activities.OwnerKosReviewActivity

suspend fun OwnerKosReviewActivity.exec() {
    setupToolbarView()
    setupKosReviewScrollView()
    processIntent()
    registerObserver()
    viewModel.getKosReviews()
}
