/*
 * Shows a room's reviews as a list of cards, with six rating bars and a sort picker. render sets
 * up the toolbar, rating bars, sort sheet, infinite scroll and LiveData observers, and only then
 * calls processIntent. processIntent reads the room id and asks the view model for the first page.
 * The raw API response is passed back to the view model's handler, while roomReviewResponse is
 * turned into cards. Sort changes refetch the first page, scrolling to the end fetches more, and
 * showLoadMore toggles the spinner.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.widget.RatingBar
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.RadioButtonAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.databinding.ActivityKosReviewDetailBinding
import com.weldelin.dabang.dialogs.RadioListBottomSheet
import com.weldelin.dabang.enums.SortReviewEnum
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.network.responses.RoomReviewResponse
import com.weldelin.dabang.views.components.KosReviewCardCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.models.DirectReviewModel
import com.weldelin.dabang.viewModels.KosReviewDetailViewModel
import com.dormelor.pay.helpers.setOnInfiniteScrollListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.KosReviewDetailAction
import unnamed.KosReviewDetailBindingInflater

class KosReviewDetailActivity : BaseActivity<KosReviewDetailViewModel, ActivityKosReviewDetailBinding>(
    KosReviewDetailViewModel::class, KosReviewDetailBindingInflater
) {

    /**
     * Built on first access and then reused, so every response in handleRoomReviewResponse goes
     * through the same instance.
     */
    private val deferredState: KosReviewDetailAction by lazy { KosReviewDetailAction(this, 0) }

    /**
     * Assigned in setupAction. Reading it before render has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sortBottomSheet: RadioListBottomSheet

    companion object {

        const val EXTRA_ROOM_ID = "extra_room_id"

        const val EXTRA_DIRECT_REVIEW = "extra_direct_review"

        /**
         * Either extra may be null. A null roomId makes processIntent show a toast and finish the
         * activity.
         */
        fun newIntent(context: Context, roomId: String?, directReviewModel: DirectReviewModel? = null): Intent {
            return Intent(context, KosReviewDetailActivity::class.java).apply {
                putExtra(EXTRA_ROOM_ID, roomId)
                putExtra(EXTRA_DIRECT_REVIEW, directReviewModel)
            }
        }
    }

    @VisibleForTesting
    fun processIntent() {
        // Stored on the view model before the check, because getKosReviewDetail is called with no
        // room id argument.
        this.viewModel.roomId = this.intent.getStringExtra(EXTRA_ROOM_ID)
        this.viewModel.directReviewModel = this.intent.getParcelableExtra(EXTRA_DIRECT_REVIEW)

        // A first page is fetched only when a room id is present. Otherwise the screen closes
        // right away.
        if (this.viewModel.roomId != null) {
            this.getReviews()
        } else {
            Toast.makeText(this, "Gagal muat review kos", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    @VisibleForTesting
    fun getReviews(isLoadMore: Boolean = false) = this.viewModel.getKosReviewDetail(isLoadMore)

    /**
     * Colours only layer 0 of the progress drawable, the background layer in the standard rating
     * bar drawable, dark gray using SRC_ATOP. If the drawable is not a LayerDrawable, the cast
     * yields null and nothing is tinted.
     */
    fun tintRatingBar(ratingBar: RatingBar) {
        val layerDrawable = ratingBar.progressDrawable as? LayerDrawable
        layerDrawable?.getDrawable(0)?.setColorFilter(
            ContextCompat.getColor(this, R.color.dark_gray),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun setupToolbarAction() {
        binding.backIcon.apply {
            bind { it.imageDrawable = R.drawable.ic_back }
            // The same Spacing.x16 padding is applied on all four sides.
            val padding = Spacing.x16.value
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onBackPressed() }
        }
    }

    private fun setupRatingView() {
        with(binding) {
            tintRatingBar(cleanlinessRatingBar)
            tintRatingBar(securityRatingBar)
            tintRatingBar(roomFacilityRatingBar)
            tintRatingBar(comfortRatingBar)
            tintRatingBar(rateRatingBar)
            tintRatingBar(generalFacilityRatingBar)

            // The number of stars is taken from remote config when it holds a valid number
            RemoteConfig.getString("num_of_rating_scale").toIntOrNull()?.let { scale ->
                cleanlinessRatingBar.numStars = scale
                securityRatingBar.numStars = scale
                roomFacilityRatingBar.numStars = scale
                comfortRatingBar.numStars = scale
                rateRatingBar.numStars = scale
                generalFacilityRatingBar.numStars = scale
                // max is set to the same scale as numStars so that a full rating fills every star.
                // With step 0.5 and a scale of 5, the valid ratings are 0, 0.5, … 5. A missing or
                // non-numeric config value leaves the layout defaults.
                cleanlinessRatingBar.max = scale
                securityRatingBar.max = scale
                roomFacilityRatingBar.max = scale
                comfortRatingBar.max = scale
                rateRatingBar.max = scale
                generalFacilityRatingBar.max = scale
                cleanlinessRatingBar.stepSize = 0.5f
                securityRatingBar.stepSize = 0.5f
                roomFacilityRatingBar.stepSize = 0.5f
                comfortRatingBar.stepSize = 0.5f
                rateRatingBar.stepSize = 0.5f
                generalFacilityRatingBar.stepSize = 0.5f
            }
        }
    }

    private fun setupAction() {
        with(binding) {
            // One radio option per SortReviewEnum constant, keyed by its name so the callback can
            // map it back with valueOf. Only NEW starts selected.
            val sortOptions = SortReviewEnum.values().map {
                RadioButtonAdapter.RadioData(it.name, it.title, it == SortReviewEnum.NEW)
            }
            // Posting to sortReview triggers its observer in observeReview, which refetches the
            // first page.
            sortBottomSheet = RadioListBottomSheet(sortOptions.toMutableList()) { selected ->
                viewModel.sortReview.value = SortReviewEnum.valueOf(selected.key)
            }
            sortingView.setOnClickListener { sortBottomSheet.show(supportFragmentManager, null) }
        }
    }

    private fun setupRecyclerView() {
        // Reaching the end of the nested scroll view requests the next page with isLoadMore set to
        // true.
        binding.reviewNestedScrollView.setOnInfiniteScrollListener({
            getReviews(isLoadMore = true)
        })
    }

    private fun observeReview() {
        // Cards are built only from roomReviewResponse. This observer just hands the raw result to
        // the view model.
        viewModel.roomReviewApiResponse.observe(this) { viewModel.handleGetKosReviewDetail(it) }
        viewModel.roomReviewResponse.observe(this) { handleRoomReviewResponse(it) }
        viewModel.sortReview.observe(this) { getReviews() }
        // A null value is treated as false, so the spinner is hidden.
        viewModel.showLoadMore.observe(this) { binding.loadingView.isVisible = it == true }
    }

    /**
     * A first page replaces the review cards; a load-more page is appended to them.
     */
    private fun handleRoomReviewResponse(response: RoomReviewResponse?) {
        // A null response or null data gives an empty list. A first page then clears the list, and
        // a load-more page appends nothing.
        val cards = response?.data.orEmpty().map { review ->
            ConstraintContainer.newComponent({ KosReviewCardCV(this) }) {
                profileImageUrl = review.userPhotoProfileUrl
                userName = review.name
                reviewAt = DateHelper.getTimeDifference(this@KosReviewDetailActivity, review.timeCreatedUnix)
                this.review = review.content
                rating = review.rating
            }
        }
        // The cast is unchecked, so only the erased FastItemAdapter type is verified at runtime.
        @Suppress("UNCHECKED_CAST")
        val adapter = deferredState() as FastItemAdapter<Component<*>>
        // This depends on viewModel.isLoadMore matching the request that produced this response.
        // For example, a first page of 10 followed by a load-more page of 10 shows 20 cards, while
        // a sort change replaces them.
        if (viewModel.isLoadMore) adapter.add(cards) else adapter.setNewList(cards)
    }

    /**
     * The order matters. Observers are registered before processIntent starts the first fetch so
     * its result is observed. sortBottomSheet is assigned before any click on sortingView can show
     * it.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        setupToolbarAction()
        setupRatingView()
        setupAction()
        setupRecyclerView()
        observeReview()
        processIntent()
    }
}
