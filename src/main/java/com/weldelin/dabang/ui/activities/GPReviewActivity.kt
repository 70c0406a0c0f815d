/*
 * Drives a one-question survey screen whose options come from the view model and whose answers are
 * posted back through it. render registers observers, passes the intent to the view model and
 * requests the survey with PARAM_EXIT_GOLDPLUS. When survey data arrives, its first question's
 * options become list rows and the send button's state. The options list, detailReason and
 * lastIsChecked live in the view model and are shared by the rows, validateChecked and setAnswer.
 * Raw API responses go to the view model's handlers, and a post response closes the screen.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityReviewExitGpBinding
import com.weldelin.dabang.helper.extensions.afterTextChanged
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.models.OptionsItemGPModel
import com.weldelin.dabang.views.ReviewGPItemComponent
import com.weldelin.dabang.viewModels.GPReviewExitViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ComponentBinderLambda
import unnamed.GPReviewTextLambda

class GPReviewActivity : BaseActivity<GPReviewExitViewModel, ActivityReviewExitGpBinding>(GPReviewExitViewModel::class, ActivityReviewExitGpBinding::inflate) {
    companion object {
        const val DEFAULT_INPUT_HINT = "Masukkan alasan Anda"
        const val VALUE_CHECKED = "Y"
        const val VALUE_UNCHECKED = "N"
        const val DEFAULT_ACTION_EXIT = "exit"
        const val PARAM_EXIT_GOLDPLUS = "exit_goldplus"

        /**
         * The package string is stored under "extra_package", the same key gpPackage reads back
         * lazily.
         */
        fun onNewIntent(activity: Context, gpPackage: String): Intent {
            val intent = Intent(activity, GPReviewActivity::class.java)
            intent.run {
                putExtra("extra_package", gpPackage)
            }
            return intent
        }
    }

    /**
     * A single state object is mutated and rebound on every bindNextButton call rather than
     * rebuilt.
     */
    private val buttonState = ButtonCV.State()
    /**
     * Holds the number of options whose isChecked is exactly false, and is reset and recounted on
     * each validateChecked call.
     */
    var countingUnchecked = 0
    private val gpPackage = lazy { intent.getStringExtra("extra_package") }
    private val answers = ArrayList<OptionsItemGPModel>()

    /**
     * Observers are registered first, then the form is processed and the survey is requested, in
     * that order.
     */
    override fun render() = launch(Dispatchers.Main) {
        registerObserver()
        viewModel.processIntentForm(intent)
        viewModel.loadGetDataSurvey(PARAM_EXIT_GOLDPLUS)
    }

    private fun registerObserver() {
        // A null loading value counts as not loading, so the button is enabled only if
        // validateChecked also passes.
        viewModel.isLoading.observe(this, Observer { isLoading ->
            bindNextButton(isLoading != true && validateChecked())
        })
        viewModel.getGPSurveyApiResponse.observe(this, Observer {
            viewModel.handleGetGPSurvey(it)
        })
        viewModel.getGPSurveyResponse.observe(this, Observer {
            // Survey data has arrived: the question's options become the rows, the reason field
            // gets wired up and the button starts disabled until a choice is made.
            val question = it.data?.questions?.firstOrNull()
            // Only the first question is used, and missing data yields an empty option list and so
            // no rows.
            val options = question?.options ?: arrayListOf()
            // The view model gets the same item objects the rows receive, so toggles made on a row
            // are what validation and setAnswer read.
            viewModel.listOptions.value = options
            binding.questionTitleTextView.text = question?.question
            binding.reviewGPRecyclerView.linearLayoutAdapter(this).setNewList(options.mapIndexed { index, option ->
                LinearContainer.newComponent({ ReviewGPItemFactory(this)(it) as ReviewGPItemComponent }) {
                    ComponentBinderLambda(option, index, this@GPReviewActivity, options)(this)
                }
            })
            setOtherType()
            bindNextButton(false)
        })
        viewModel.postGPSurveyApiResponse.observe(this, Observer {
            viewModel.handlePostGPSurvey(it)
        })
        // Any post result closes the screen, whatever its content.
        viewModel.postGPSurveyResponse.observe(this, Observer {
            finish()
        })
    }

    private fun setOtherType() {
        binding.otherReviewEditText.hint = DEFAULT_INPUT_HINT
        // Each edit stores the text in the view model before revalidating, since validation reads
        // the reason from there (GPReviewTextLambda, which also counts and marks a blank reason).
        binding.otherReviewEditText.afterTextChanged { GPReviewTextLambda(this, 0)(it) }
    }

    /**
     * A null argument disables the button, because only an exact true enables it.
     */
    fun bindNextButton(isEnabled: Boolean?) {
        with(buttonState) {
            buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
            this.isEnabled = isEnabled == true
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonText = getString(R.string.title_send)
            // Tapping sends the answers (GPReviewTextLambda, which builds them with setAnswer).
            onClickListener = { GPReviewTextLambda(this@GPReviewActivity, 1)(it) }
        }
        binding.nextGPReviewButton.bind(buttonState)
    }

    @VisibleForTesting
    fun setAnswer(): ArrayList<OptionsItemGPModel>? {
        answers.clear()
        viewModel.listOptions.value?.forEachIndexed { _, item ->
            val id = item.id
            val isChecked = when (item.isOther) {
                // The reason may be null when nothing has been typed.
                true -> viewModel.detailReason.value
                else -> when (item.isChecked) {
                    true -> VALUE_CHECKED
                    else -> VALUE_UNCHECKED
                }
            }
            val answer = OptionsItemGPModel(
                    id,
                    isChecked
            )
            // The answers list is cleared at the start of each call, so it holds one set of answers
            // per call.
            answers.add(answer)
        }
        return answers
    }

    @VisibleForTesting
    fun refreshListChecked(
            index: Int? = 0,
            isChecked: Boolean? = false
    ) = viewModel.listOptions.value?.also {
        it.forEachIndexed { i, item ->
            index?.let { index ->
                if (i == index)
                    item.isChecked = isChecked
            }
        }
    }

    @VisibleForTesting
    fun refreshReasonField() {
        binding.run {
            // The field and the view model copy are both cleared, since validation reads the view
            // model value.
            otherReviewEditText.setText("")
            viewModel.detailReason.value = ""
            otherReviewEditText.background =
                    ContextCompat.getDrawable(
                            this@GPReviewActivity,
                            R.drawable.bg_line_rounded
                    )
            errorTextView.visibility = View.GONE
        }
    }

    @VisibleForTesting
    fun validateChecked(): Boolean {
        // When lastIsChecked is not true, the form is valid if fewer options are explicitly false
        // than exist. Null isChecked values do not count as false. For example, three options with
        // two false gives 2 < 3, which is valid, while an empty list gives 0 < 0, which is
        // invalid.
        val invalidSelected = viewModel.lastIsChecked.value != true
        if (invalidSelected) {
            countingUnchecked = 0
            viewModel.listOptions.value?.let { optionsItems ->
                optionsItems.forEach { item ->
                    if (item.isChecked == false) countingUnchecked++
                }
            }
            // When the free-text field is shown, a reason must be filled in as well
            if (binding.otherReviewTextInputLayout.visibility == View.VISIBLE) {
                return countingUnchecked < (viewModel.listOptions.value?.size ?: 0) &&
                        !viewModel.detailReason.value.isNullOrBlank()
            }
            return countingUnchecked < (viewModel.listOptions.value?.size ?: 0)
        }
        // When lastIsChecked is true, only a non-blank reason makes the form valid.
        return (viewModel.lastIsChecked.value == true &&
                !viewModel.detailReason.value.isNullOrBlank())
    }
}
