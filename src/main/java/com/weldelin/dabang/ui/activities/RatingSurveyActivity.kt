/*
 * Collects a stay-rating survey: a yes/no confirmation, two five-option ratings and a free-text
 * story. Each answer is written into viewModel.submitRatingModel as soon as it changes, and the
 * form is submitted through sendRatingForm. updateSurveyVisibility runs after every answer, so the
 * follow-up fields stay hidden and the submit button stays disabled unless the answer is yes.
 * Observers pass API results to the view model, disable the button while loading, and close the
 * screen with RESULT_OK once a non-null submit response arrives.
 */
package com.weldelin.dabang.ui.activities

import android.view.View
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityRatingSurveyBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.models.SurveyStarModel
import com.weldelin.dabang.viewModels.RatingSurveyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.RatingSurveyInitCoroutine

class RatingSurveyActivity : BaseActivity<RatingSurveyViewModel, ActivityRatingSurveyBinding>(
    RatingSurveyViewModel::class,
    ActivityRatingSurveyBinding::inflate
) {

    override fun render(): Job = launch(context = Dispatchers.Main) {
        // RatingSurveyInitCoroutine: toolbar, observers, the intent, then the kos item.
        RatingSurveyInitCoroutine(this@RatingSurveyActivity)()
    }

    internal fun registerObserver() {
        // Null emissions are ignored. Only a real response is handed to
        // handleSendRatingAPIResponse.
        viewModel.submitRatingApiResponse.observe(this) { response ->
            response?.let { viewModel.handleSendRatingAPIResponse(it) }
        }
        viewModel.isLoading.observe(this) { isLoading ->
            binding.primarySurveyButton.isEnabled = isLoading != true
        }
        viewModel.submitRatingResponse.observe(this) { response ->
            if (response != null) {
                // The result is set before finish so that the calling screen receives RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    internal fun bindToolbar() {
        binding.surveyToolbarView.bind {
            // No result is set on this path, so the caller gets the default RESULT_CANCELED.
            onBack = {
                finish()
            }
        }
    }

    internal fun bindKosItem() {
        binding.kosInformationListItem.bind {
            // If detailSurvey is null, the title is null.
            titleText = viewModel.detailSurvey?.roomName
        }
        binding.confirmationInputSelectCV.bind {
            this.inputTitle = "Apakah anda pernah menempati kos ini?"
            // The item ids come from the view model, so the yes check in the listener and in
            // updateSurveyVisibility compares against the same yesConfirmation value.
            inputSelectionList = listOf(
                DropdownItem().apply { id = viewModel.yesConfirmation; text = getString(R.string.yes) },
                DropdownItem().apply { id = viewModel.noConfirmation; text = getString(R.string.no) }
            )
            // isAttended is true only for the yes item. Picking no sets it false and hides the
            // rest of the form on the next visibility pass.
            onSelectionChangedListener = { item ->
                viewModel.selectedConfirmation = item.id
                viewModel.submitRatingModel.isAttended = item.id == viewModel.yesConfirmation
                updateSurveyVisibility()
            }
        }
        binding.firstDivider.bind { }
        // The voucher card is set up only when isShowVoucherInfo is true, and
        // updateSurveyVisibility shows it only in that case.
        if (viewModel.isShowVoucherInfo) {
            val voucherCV: ListItemTwoRowCV = binding.voucherCV
            val draw = CornerBackgroundLarge()
            draw.setColor(ColorPalette.WHITE)
            draw.setStroke(1.dp(), ColorPalette.MERCURY)
            voucherCV.visibility = View.VISIBLE
            voucherCV.background = draw
            voucherCV.bind {
                // A null voucherNominal shows an empty title instead of failing.
                titleText = viewModel.voucherNominal.orEmpty()
                subtitleText = getString(R.string.reward_charge_through_bbk)
            }
        }
        binding.firstRatingCV.bind {
            title = getString(R.string.rate_your_travel_experience)
            // The five labels become SurveyStarModel ids 1 to 5, from highly_inaccurate as 1 to
            // very_appropriate as 5.
            ratingModelList = listOf(R.string.highly_inaccurate, R.string.inaccurate, R.string.sufficient,
                R.string.appropriate, R.string.very_appropriate).mapIndexed { i, text -> SurveyStarModel(i + 1, getString(text)) }
            // firstRatingValue keeps the value as received, while listingAccuracy stores value +
            // 1. A received 2 is therefore sent as 3.
            onRatingSelectedListener = { value, _ ->
                viewModel.firstRatingValue = value
                viewModel.submitRatingModel.listingAccuracy = value + 1
                updateSurveyVisibility()
            }
        }
        // Here the footer is only displayed text. Within this class, the only limit applied to the
        // story is inputMaxLength.
        val minimumCharacterText = getString(R.string.required_fill_with_minimum_25_character)
        binding.feedbackInputTextAreaCV.bind {
            this.inputFooter = minimumCharacterText
            inputMaxLength = RatingSurveyViewModel.MAX_DESC_TEXT_LENGTH
            // Every text change updates both the view model copy and the submit model, then
            // re-checks visibility.
            onAfterTextChangedListener = { str ->
                viewModel.descSurveyStory = str
                viewModel.submitRatingModel.listingAccuracyDetail = str
                updateSurveyVisibility()
            }
        }
        binding.secondRatingCV.bind {
            title = getString(R.string.help_us_improve_with_rate)
            ratingModelList = listOf(R.string.highly_inagree, R.string.inagree, R.string.neutral,
                R.string.agree, R.string.very_agree).mapIndexed { i, text -> SurveyStarModel(i + 1, getString(text)) }
            // This uses the same offset as the first rating: interestInBooking is value + 1, while
            // secondRatingValue keeps the raw value.
            onRatingSelectedListener = { value, _ ->
                viewModel.secondRatingValue = value
                viewModel.submitRatingModel.interestInBooking = value + 1
                updateSurveyVisibility()
            }
        }
        binding.secondDivider.bind { }
        binding.primarySurveyButton.bind {
            buttonText = getString(R.string.send_rating)
            // The click only starts the request. Success and failure come back through the
            // observers in registerObserver.
            onClickListener = {
                viewModel.sendRatingForm()
            }
        }
    }

    /**
     * Every follow-up field and the submit button depend on whether the chosen confirmation
     * id equals yesConfirmation; the voucher card also needs isShowVoucherInfo.
     */
    fun updateSurveyVisibility() {
        // If no item has been chosen yet, or the no item has been chosen, selectedConfirmation
        // does not equal yesConfirmation. Every field below is then hidden and the button is
        // disabled.
        val isConfirmYes = viewModel.selectedConfirmation == viewModel.yesConfirmation

        binding.firstDivider.isVisible = isConfirmYes
        binding.voucherCV.isVisible = isConfirmYes && viewModel.isShowVoucherInfo
        binding.firstRatingCV.isVisible = isConfirmYes
        binding.feedbackInputTextAreaCV.isVisible = isConfirmYes
        binding.secondRatingCV.isVisible = isConfirmYes
        // The button is rebound with its text each time so that the enabled flag and the label are
        // set together.
        binding.primarySurveyButton.bind {
            isEnabled = isConfirmYes
            buttonText = getString(R.string.send_rating)
        }
    }
}
