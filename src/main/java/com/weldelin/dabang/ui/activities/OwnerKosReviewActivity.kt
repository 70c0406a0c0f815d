/*
 * Lists an owner's kos reviews and lets the owner page through them and open one. render runs exec
 * on the main dispatcher. The view model holds the owner attributes, the hasMore paging flag, and
 * the loading, message, response and update streams, which this activity observes. The scroll
 * listener asks the view model for the next page. Scrolling past a threshold moves the title from
 * the body into the toolbar, and tapping a review logs the click before opening that review's
 * history screen.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible

import com.weldelin.dabang.HistoryRoomOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityOwnerKosReviewBinding
import com.weldelin.dabang.entities.OwnerKosReviewEntity
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.models.OwnerAttributeModel
import com.weldelin.dabang.trackers.OwnerDashboardTracker
import com.weldelin.dabang.viewModels.OwnerKosReviewViewModel
import com.dormelor.pay.helpers.setOnInfiniteScrollListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.KosReviewActionLambda
import unnamed.OwnerKosReviewObserver
import unnamed.exec

class OwnerKosReviewActivity :
    BaseActivity<OwnerKosReviewViewModel, ActivityOwnerKosReviewBinding>(
        OwnerKosReviewViewModel::class,
        ActivityOwnerKosReviewBinding::inflate
    ) {

    companion object {
        @VisibleForTesting
        const val EXTRA_OWNER_ATTRIBUTE = "extra_owner_attribute"

        fun newIntent(
            context: Context,
            ownerAttributeModel: OwnerAttributeModel? = null
        ): Intent {
            return Intent(context, OwnerKosReviewActivity::class.java).apply {
                // The key is written even when the model is null, so processIntent's hasExtra
                // check still passes and assigns null to the view model.
                putExtra(EXTRA_OWNER_ATTRIBUTE, ownerAttributeModel)
            }
        }
    }
    // The review list's adapter, made on first use.
    val kosReviewAction = lazy(KosReviewActionLambda(this, 1))


    override fun render(): Job {
        return launch(Dispatchers.Main) {
            exec()
        }
    }

    internal fun processIntent() {
        // The view model keeps its current owner attributes unless the intent carries the extra.
        intent?.run {
            if (hasExtra(EXTRA_OWNER_ATTRIBUTE)) {
                viewModel.ownerAttributeModel = getParcelableExtra(EXTRA_OWNER_ATTRIBUTE)
            }
        }
    }

    internal fun registerObserver() {
        viewModel.run {
            // Only a true value shows the loading view; null counts as hidden.
            isLoading.observe(this@OwnerKosReviewActivity) { isLoading ->
                binding.loadingView.isVisible = isLoading == true
            }
            message.observe(this@OwnerKosReviewActivity) { message ->
                Toast.makeText(this@OwnerKosReviewActivity, message, Toast.LENGTH_SHORT).show()
            }
            kosReviewsApiResponse.observe(this@OwnerKosReviewActivity) { response ->
                handleKosReviewsResponse(response)
            }
            // This stream uses a shared observer class given this activity and index 3, unlike the
            // inline lambdas above.
            isKosReviewsUpdated.observe(this@OwnerKosReviewActivity, OwnerKosReviewObserver(this@OwnerKosReviewActivity, 3))
        }
    }

    internal fun setupKosReviewScrollView() {
        // The first callback loads the next page only while hasMore is true, so reaching the end
        // after the last page does nothing. The second callback passes the vertical offset to
        // handleOnScrolling.
        binding.kosReviewScrollView.setOnInfiniteScrollListener(
            { if (viewModel.hasMore) viewModel.getKosReviews() },
            { scrollY, _ -> handleOnScrolling(scrollY) }
        )
    }

    internal fun setupToolbarView() {
        binding.kosReviewToolbarView.apply {
            // The toolbar starts without its line, the same state as the unscrolled branch of
            // handleOnScrolling.
            showToolbarLineView(false)
            setOnBackPressed { this@OwnerKosReviewActivity.onBackPressed() }
        }
    }

    @VisibleForTesting
    fun getKosReviewIdentifier(
        kosReview: OwnerKosReviewEntity
    ): Long {
        // Null fields appear as the text "null" in the template. For example, no photo, title "A",
        // rating 4.5 and count 10 give "nullA4.510". That string's Int hash is then widened to
        // Long, so the result always stays in Int range.
        return (
            "${kosReview.photo?.medium}" +
                "${kosReview.roomTitle}" +
                "${kosReview.reviewAverageRating}" +
                "${kosReview.reviewCount}"
        ).hashCode().toLong()
    }

    @VisibleForTesting
    fun handleOnScrolling(scrollY: Int) {
        // The comparison is strictly greater, so at exactly the threshold the large body title
        // stays visible and the toolbar stays untitled and lineless.
        if (scrollY > Spacing.x32.value.toInt()) {
            binding.titleKosReviewTextView.alpha = 0F
            binding.kosReviewToolbarView.apply {
                setTitle(getString(R.string.title_kos_review_section))
                showToolbarLineView(true)
            }
        } else {
            binding.titleKosReviewTextView.alpha = 1F
            binding.kosReviewToolbarView.apply {
                setTitle(null)
                showToolbarLineView(false)
            }
        }
    }

    @VisibleForTesting
    fun openKosReviewDetail(
        kosReviewEntity: OwnerKosReviewEntity
    ) {
        // The click is logged with the view model's owner attributes before navigation starts.
        OwnerDashboardTracker.sendTracker(
            this@OwnerKosReviewActivity,
            OwnerDashboardTracker.Event.OD_KOS_REVIEW_CLICKED,
            viewModel.ownerAttributeModel,
        )
        startActivity(
            HistoryRoomOwnerActivity.newIntent(
                this@OwnerKosReviewActivity,
                "list_reviews_room",
                kosReviewEntity.id ?: 0,
                kosReviewEntity.roomTitle,
                kosReviewEntity.photo?.medium,
                true
            )
        )
    }
}
