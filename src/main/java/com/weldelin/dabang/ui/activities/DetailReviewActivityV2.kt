/*
 * Collects six star ratings for a room's contract and submits them, then hands off to a free-text
 * review screen. `render` starts a suspend lambda on the main dispatcher. The observers route each
 * API response through a view model handler and back into the activity. Every rating bar change
 * recomputes `isValidReview`, rounds user input up to a whole star and writes a label. A
 * successful send is tracked and opens the free-text screen for a result; only its RESULT_OK
 * closes this screen with RESULT_OK. Back press opens a confirm dialog instead of leaving.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RatingBar
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.ui.components.TextModalCV
import com.weldelin.dabang.databinding.ActivityDetailReviewBinding
import com.weldelin.dabang.entities.ReviewFormEntity
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.entities.SenderReviewEntity
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.models.ReviewModel
import com.weldelin.dabang.network.responses.DataReviewResponse
import com.weldelin.dabang.viewModels.DetailReviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.ceil
import unnamed.DetailReviewCallback
import unnamed.DetailReviewObserver
import unnamed.DetailReviewSuspendLambda

class DetailReviewActivityV2 : BaseActivity<DetailReviewViewModel, ActivityDetailReviewBinding>(DetailReviewViewModel::class, ActivityDetailReviewBinding::inflate), RatingBar.OnRatingBarChangeListener {

    /**
     * Replaced by a new dialog on each back press.
     */
    @VisibleForTesting
    var confirmDialog: TextModalCV? = null
    /**
     * Set only on a successful send and passed to the free-text screen.
     */
    private var reviewId: Int? = null

    /**
     * One instance is reused; `trackingSubmitReview` overwrites its fields on each success.
     */
    @VisibleForTesting
    var reviewModel = ReviewModel()

    internal fun setToolbar() {
        with(binding) {
            detailReviewToolbarView.setLeftTitleWithoutOptionTextView("")
            // Fills the counter format with step "1" of "2".
            detailReviewToolbarView.setOptionTextView(String.format(getString(R.string.title_counter_step), stepOne, stepTwo))
            detailReviewToolbarView.setToolbarLineVisible(true)
            detailReviewToolbarView.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
            detailReviewToolbarView.setPaddingBackImageView(Spacing.x16.value)
            detailReviewToolbarView.setOptionTextViewColor(
                ContextCompat.getColor(this@DetailReviewActivityV2, com.weldelin.dabang.lib.core.ui.R.color.dustyGray)
            )
            detailReviewToolbarView.setOnBackPressed { this@DetailReviewActivityV2.onBackPressed() }
        }
    }

    // The number of stars is taken from remote config; nothing changes when it is not a number
    internal fun setupRatingScale(): Unit? = with(binding) {
        // For a config value of "5", each of the six bars gets five stars and a maximum of 5; an
        // unparsable value makes the function return null.
        RemoteConfig.getString("num_of_rating_scale").toIntOrNull()?.let { scale ->
            cleanRatingBar?.numStars = scale
            comfortableRatingBar?.numStars = scale
            safetyRatingBar?.numStars = scale
            priceRatingBar?.numStars = scale
            facilityRatingBar?.numStars = scale
            publicFacilityRatingBar?.numStars = scale
            // Setting the maximum to the star count keeps one progress unit per star.
            cleanRatingBar?.max = scale
            comfortableRatingBar?.max = scale
            safetyRatingBar?.max = scale
            priceRatingBar?.max = scale
            facilityRatingBar?.max = scale
            publicFacilityRatingBar?.max = scale
        }
    }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this) { binding.loadingView.visibility = if (it == true) View.VISIBLE else View.GONE }
        // The raw contract list response goes to the view model, whose processed result arrives
        // through `getContractListResponse` on the next line.
        viewModel.getContractListApiResponse().observe(this) { viewModel.handleContractListApiResponse(it) }
        viewModel.getContractListResponse().observe(this, DetailReviewObserver(this, 0))
        viewModel.getGetReviewApiResponse().observe(this, DetailReviewObserver(this, 1))
        viewModel.getGetReviewResponse().observe(this, DetailReviewObserver(this, 2))
        // Sending follows the same two stages: the raw response goes to the view model, and its
        // processed result reaches `handleSendReview` in this activity; a null result is ignored.
        viewModel.sendReviewApiResponse.observe(this) { viewModel.handleSendReview(it) }
        viewModel.getSendReviewResponse().observe(this) { response -> response?.let { handleSendReview(it) } }
        // The submit button stays disabled until every rating is filled (DetailReviewCallback 4).
        viewModel.isValidReview.observe(this) { binding.submitReviewButton.bind(DetailReviewCallback(this, 4)) }
        // This activity listens to all six bars, and `onRatingChanged` tells them apart by
        // instance.
        with(binding) {
            cleanRatingBar.setOnRatingBarChangeListener(this@DetailReviewActivityV2)
            safetyRatingBar.setOnRatingBarChangeListener(this@DetailReviewActivityV2)
            comfortableRatingBar.setOnRatingBarChangeListener(this@DetailReviewActivityV2)
            publicFacilityRatingBar.setOnRatingBarChangeListener(this@DetailReviewActivityV2)
            facilityRatingBar.setOnRatingBarChangeListener(this@DetailReviewActivityV2)
            priceRatingBar.setOnRatingBarChangeListener(this@DetailReviewActivityV2)
        }
    }

    internal fun setListener() {
        // The button is bound here with callback 1 and rebound with callback 4 on each
        // `isValidReview` change.
        binding.submitReviewButton.bind(DetailReviewCallback(this, 1))
    }

    /** The submit button's state: a tap sends the ratings. */
    fun onClickSendButton(state: ButtonCV.State) {
        // Replaces the state's click handler, so each tap sends the current bar values.
        state.onClickListener = { sendReview() }
    }

    /** The six ratings of the kos of the intent's contract, on the configured scale. */
    private fun sendReview() = with(binding) {
        // `toInt` truncates, but user input is rounded up in `onRatingChanged`, so bars hold whole
        // values. The config scale is sent along and is null when not numeric.
        viewModel.sendReview(SenderReviewEntity().apply {
            id = viewModel.roomId
            contractId = viewModel.contractId
            clean = cleanRatingBar.rating.toInt()
            happy = comfortableRatingBar.rating.toInt()
            safe = safetyRatingBar.rating.toInt()
            pricing = priceRatingBar.rating.toInt()
            roomFacilities = facilityRatingBar.rating.toInt()
            publicFacilities = publicFacilityRatingBar.rating.toInt()
        }, RemoteConfig.getString("num_of_rating_scale").toIntOrNull())
    }

    @VisibleForTesting
    fun checkContractId() {
        // A contract id of 0 means none is known, so the contract list is fetched instead of a
        // review.
        if(viewModel.contractId != 0) viewModel.getReview(viewModel.contractId) else viewModel.getContractList()
    }

    fun isAllRatingFilled(): Boolean {
        return with(binding) {
            // True only when none of the six bars is at 0; five set and one at 0 gives false.
            cleanRatingBar.rating != 0F
            && safetyRatingBar.rating != 0F
            && comfortableRatingBar.rating != 0F
            && publicFacilityRatingBar.rating != 0F
            && facilityRatingBar.rating != 0F
            && priceRatingBar.rating != 0F
        }
    }
    fun handleSendReview(response: DataReviewResponse) {
        // On success it stores the id, shows a toast, tracks the event and opens the free-text
        // screen; on failure it only shows a toast.
        if (response.isStatus) {
            reviewId = response.review.reviewId
            Toast.makeText(this, getString(R.string.msg_success_add_review), Toast.LENGTH_SHORT).show()
            trackingSubmitReview(response)
            startActivityForResult(FreeTextReviewActivity.onIntent(this, reviewId), TO_FREE_TEXT_REVIEW)
        } else Toast.makeText(this, getString(R.string.msg_failed_add_review), Toast.LENGTH_SHORT).show()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result code from the free-text screen leaves this screen open.
        if(requestCode == TO_FREE_TEXT_REVIEW) {
            if(resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Super is not called, so leaving depends on the dialog's callback.
        confirmDialog = TextModalCV.create(DetailReviewCallback(this, 0))
        confirmDialog?.show(supportFragmentManager, TAG)
    }
    
    override fun onCreate(savedStateInstance: Bundle?) {
        // Set before `super.onCreate`, so the hidden-keyboard mode is on the window before any
        // base setup runs.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.onCreate(savedStateInstance)
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        val view = binding
        // Validity is read from all six bars' current values, not just the changed one.
        viewModel.isValidReview.value = isAllRatingFilled()
        // Only user input is rounded up, so 2.5 becomes 3.0; values set in code are kept as given.
        if (fromUser) ratingBar?.rating = ceil(rating.toDouble()).toFloat()
        // The changed bar is matched by identity against the binding's bars; an unmatched bar gets
        // no label.
        when (ratingBar) {
            view.cleanRatingBar -> view.cleanRatingTextView.text = setRatingDetails(rating)
            view.safetyRatingBar -> view.safetyRatingTextView.text = setRatingDetails(rating)
            view.comfortableRatingBar -> view.comfortableRatingTextView.text = setRatingDetails(rating)
            view.publicFacilityRatingBar -> view.publicFacilityRatingTextView.text = setRatingDetails(rating)
            view.facilityRatingBar -> view.roomFacilityRatingTextView.text = setRatingDetails(rating)
            view.priceRatingBar -> view.pricingRatingTextView.text = setRatingDetails(rating)
        }
    }
    override fun render(): Job {
         return launch(Dispatchers.Main) {
             // The rating scale is set before the listeners and before the review loads, so ratings
             // are applied against the configured scale.
             DetailReviewSuspendLambda(this@DetailReviewActivityV2)(this)
         }
    }

    @VisibleForTesting
    fun setRatingDetails(rating: Float): String {
        // Only exact whole values 1 to 5 get a label; 0, fractions and values above 5 from a
        // larger configured scale give "".
        return when {
            rating == 1.0F -> ratingBad
            rating == 2.0F -> ratingPoor
            rating == 3.0F -> ratingOk
            rating == 4.0F -> ratingGood
            rating == 5.0F -> ratingGreat
            else -> ""
        }
    }
    @VisibleForTesting
    fun trackingSubmitReview(dataReviewResponse: DataReviewResponse) {
        val review = dataReviewResponse.review
        with(reviewModel) {
            // Without a review in the response, nothing is filled in and no event is sent.
            if (review != null) {
                userId = DormeLorSession.userId
                reviewId = "${review.reviewId}"
                userPhone = DormeLorSession.phoneNumber
                userName = DormeLorSession.nameUser
                successStatus = dataReviewResponse.isStatus
                propertyId = "${viewModel.roomId}"
                propertyRating = review.rating
                reviewStarClean = "${review.clean}"
                reviewStarSafe = "${review.safe}"
                reviewStarHappy = "${review.happy}"
                reviewStarRoomFac = "${review.roomFacilities}"
                reviewStarPublicFac = "${review.publicFacilities}"
                reviewStarPricing = "${review.pricing}"
                reviewIsAnonim = review.isAnonim
                // Booking, premium and promoted are always reported as false from this screen.
                isBooking = false
                isPremium = false
                isPromoted = false
                CoreTracking.trackEvent(this@DetailReviewActivityV2, ReviewModel.USER_SUBMIT_REVIEW, reviewModel.generateParams())
            }
        }
    }
    companion object {

        /**
         * Request code checked in `onActivityResult` for the free-text screen's return.
         */
        const val TO_FREE_TEXT_REVIEW = 10

        const val KEY_CONTRACT_ID = "id_contract_review"
        const val KEY_PROPERTY_ID = "id_property_review"

        const val EXTRA_ROOM_REVIEW_ENTITY = "extra_room_review_entity"
        const val EXTRA_REVIEW_FORM_ENTITY = "extra_review_form_entity"

        const val UPLOADER_PHOTO_REVIEW = "photo_review"

        /**
         * Format arguments for the toolbar's step counter.
         */
        private val stepOne = "1"
        private val stepTwo = "2"

        /**
         * Labels returned by `setRatingDetails` for ratings 1 to 5 in order.
         */
        private val ratingBad = "Buruk"
        private val ratingPoor = "Kurang"
        private val ratingOk = "Oke"
        private val ratingGood = "Bagus"
        private val ratingGreat = "Mantap!"

        val TAG = "DetailReviewActivityV2"

        val CONST_THREE_MAXIMUM_PHOTO = 3

        /**
         * Null ids are stored as null extras under their keys.
         */
        fun onNewIntent(context: Context, roomId: Int? = null, contractId: Int? = null, roomReviewEntity: RoomReviewEntity? = null, reviewFormEntity: ReviewFormEntity? = null): Intent {
            val intent = Intent(context, DetailReviewActivityV2::class.java)
            with(intent) {
                putExtra(KEY_CONTRACT_ID, contractId)
                putExtra(KEY_PROPERTY_ID, roomId)
                putExtra(EXTRA_ROOM_REVIEW_ENTITY, roomReviewEntity)
            }
            return intent
        }
    }
}
