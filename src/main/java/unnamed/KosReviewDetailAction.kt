/*
 * Holds the two actions of the review detail screen, with idx choosing between them: 0 applies
 * linearLayoutAdapter to the review list, and any other value may request the next page of
 * reviews.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.KosReviewDetailActivity

internal class KosReviewDetailAction(val activity: KosReviewDetailActivity, val idx: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (idx) {
            // This branch returns whatever linearLayoutAdapter returns.
            0 -> with(activity.binding.reviewRecyclerView) { linearLayoutAdapter(activity) }
            else -> with(activity) {
                val roomReviewResponse = viewModel.roomReviewResponse.value
                // Loads the next page only when more reviews exist and nothing is loading yet
                if (roomReviewResponse != null && roomReviewResponse.isHasMore && viewModel.isLoading.value == false && viewModel.showLoadMore.value == false) {
                    // The else branch returns Unit whether or not getReviews runs.
                    getReviews(true)
                }
            }
        }
    }
}
