/*
 * Sets up KosReviewDetailActivity when invoked. It first observes the view model's loading
 * LiveData through a KosReviewDetailListener with index 1. It then sets up the recycler view,
 * actions, toolbar, rating view and review observer in that order. processIntent runs last, once
 * the observer and all setup steps are in place.
 */
package unnamed

import com.weldelin.dabang.ui.activities.KosReviewDetailActivity

import kotlinx.coroutines.CoroutineScope

class KosReviewDetailInitializer(@JvmField val activity: KosReviewDetailActivity) {

    suspend fun invoke(coroutineScope: CoroutineScope) {
        val loading = activity.viewModel.isLoading()
        val kosReviewDetailListener = KosReviewDetailListener(activity, 1)
        loading.observe(activity, LiveDataObserverAdapter(kosReviewDetailListener))
        KosReviewDetailActivity.`_access$setupRecyclerView`(activity)
        KosReviewDetailActivity.`_access$setupAction`(activity)
        KosReviewDetailActivity.`_access$setupToolbarAction`(activity)
        KosReviewDetailActivity.`_access$setupRatingView`(activity)
        KosReviewDetailActivity.`_access$observeReview`(activity)
        activity.processIntent()
    }
}
