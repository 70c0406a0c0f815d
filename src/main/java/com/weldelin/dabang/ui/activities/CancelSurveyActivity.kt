package com.weldelin.dabang.ui.activities

import android.app.Activity

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.entities.CancelSurveyEntity
import com.weldelin.dabang.databinding.ActivityCancelSurveyBinding
import com.weldelin.dabang.viewModels.DetailSurveyViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CancelSurveyActivity : BaseActivity<DetailSurveyViewModel, ActivityCancelSurveyBinding>(
    DetailSurveyViewModel::class, ActivityCancelSurveyBinding::inflate
) {

    companion object {
        const val defaultValue = 0
    }

    @VisibleForTesting
    var isEnableToSend: Boolean = false
    private var cancelReason: String = ""

    override fun render(): Job = launch(Dispatchers.Main) {
        // The visit to cancel comes with the intent; the button sends the reason typed in the text area.
        viewModel.processIntent(intent)
        registerObserver()
        binding.surveyToolbarView.bind {
            title = getString(R.string.cancel_survey)
            onBack = { onBackPressed() }
        }
        binding.cancelSurveyButton.bind {
            buttonText = getString(R.string.cancel_survey)
            onClickListener = {
                cancelReason = binding.cancelSurveyTextArea.binding.editTextView?.text?.toString().orEmpty()
                viewModel.cancelSurvey(viewModel.idSurvey, CancelSurveyEntity(cancelReason))
            }
        }
    }

    private fun registerObserver() {
        viewModel.isLoading.observe(this) { isLoading ->
            isEnableToSend = isLoading != true
        }
        viewModel.cancelSurveyApiResponse.observe(this) { response ->
            viewModel.handleCancelSurvey(response)
        }
        viewModel.isSucceedCancelSurvey.observe(this) { isSucceed ->
            if (isSucceed == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
