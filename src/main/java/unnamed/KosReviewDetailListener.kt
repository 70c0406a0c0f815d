/*
 * Handles two values observed for KosReviewDetailActivity, chosen by mode. Mode 0 receives a
 * selected sort option: when it differs from the current sort, paging is reset, the review list is
 * cleared and reviews are fetched again. Any other mode receives a Boolean loading flag that shows
 * or hides the loading view.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.adapters.RadioButtonAdapter
import com.weldelin.dabang.enums.SortReviewEnum
import com.weldelin.dabang.ui.activities.KosReviewDetailActivity

class KosReviewDetailListener(
    @JvmField val activity: KosReviewDetailActivity,
    @JvmField val mode: Int
) : Function1<Any?, Unit> {

    // mode 0: sort option picked, otherwise: loading state
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val data = value as RadioButtonAdapter.RadioData?
                if (data != null) {
                    try {
                        // valueOf throws IllegalArgumentException when the key names no
                        // SortReviewEnum constant. That exception is caught and printed, and the
                        // current sort stays unchanged.
                        val sortReview = SortReviewEnum.valueOf(data.key)
                        // Choosing the sort that is already active does nothing, so no reload
                        // happens.
                        if (activity.viewModel.sortReview.value != sortReview) {
                            // lastReviewId and the adapter are cleared before getReviews runs, so
                            // the new sort's results do not build on the old list.
                            activity.viewModel.lastReviewId = null
                            activity.viewModel.sortReview.value = sortReview
                            activity.reviewAdapter.clear()
                            activity.getReviews()
                        }
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                val isLoading = value as Boolean?
                if (isLoading != null) {
                    // A null value leaves the loading view as it is.
                    activity.binding.loadingView.visibility = if (!isLoading) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
