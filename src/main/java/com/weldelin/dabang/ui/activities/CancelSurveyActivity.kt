/*
 * Lets the user cancel a survey through DetailSurveyViewModel. render launches the setup on the
 * main dispatcher, and registerObserver ties the view model's LiveData to this activity, sending
 * each cancel response back to the view model and closing with RESULT_OK once the cancel succeeds.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityCancelSurveyBinding
import com.weldelin.dabang.viewModels.DetailSurveyViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CancelSurveyActivitySetup

class CancelSurveyActivity : BaseActivity<DetailSurveyViewModel, ActivityCancelSurveyBinding>(
    DetailSurveyViewModel::class, ActivityCancelSurveyBinding::inflate
) {

    companion object {
        const val defaultValue = 0
    }

    /**
     * False while a request is loading; a null loading value counts as not loading and enables
     * sending.
     */
    @VisibleForTesting
    var isEnableToSend: Boolean = false
    internal var cancelReason: String = ""

    override fun render(): Job = launch(Dispatchers.Main, block = CancelSurveyActivitySetup(this))

    internal fun registerObserver() {
        viewModel.isLoading.observe(this) { isLoading ->
            isEnableToSend = isLoading != true
        }
        viewModel.cancelSurveyApiResponse.observe(this) { response ->
            viewModel.handleCancelSurvey(response)
        }
        // Only an explicit true result closes the screen; false or null leaves it open.
        viewModel.isSucceedCancelSurvey.observe(this) { isSucceed ->
            if (isSucceed == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
