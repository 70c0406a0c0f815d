/*
 * Shows a confirmation whose text depends on a redirection-source string. renderView compares that
 * string with the RedirectionSuccessScreenEnum values. A missing or unknown source gets the
 * direct-booking-activation text. Setup runs in a coroutine on CoroutineHelper.mainDispatcher, and
 * back goes through closeWithResult, so back leaves with RESULT_OK rather than the default result.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivitySuccessScreenBinding
import com.dormelor.pay.enums.RedirectionSuccessScreenEnum
import com.dormelor.pay.viewModels.SuccessScreenViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.SuccessActionCallback
import unnamed.SuccessScreenProfileCoroutine

/**
 * Tells the owner that a step went through (kos created, direct booking activated ...); the text
 * follows the redirection source, and leaving hands RESULT_OK back to the opener.
 */
class SuccessScreenActivity : BaseActivity<SuccessScreenViewModel, ActivitySuccessScreenBinding>(
    SuccessScreenViewModel::class,
    ActivitySuccessScreenBinding::inflate
) {

    companion object {
        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"

        /**
         * Leaving out the source gives ELSE, which shows the activation text.
         */
        fun newIntent(context: Context, redirectionSource: String = RedirectionSuccessScreenEnum.ELSE.value): Intent =
            Intent(context, SuccessScreenActivity::class.java).apply {
                putExtra(EXTRA_REDIRECTION_SOURCE, redirectionSource)
            }
    }

    /**
     * The source is read from the intent on every access, and a missing extra counts as ELSE.
     */
    private val redirectionSource: String
        get() = intent.getStringExtra(EXTRA_REDIRECTION_SOURCE) ?: RedirectionSuccessScreenEnum.ELSE.value

    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        SuccessScreenProfileCoroutine(this@SuccessScreenActivity).invoke(this)
    }

    fun renderView() {
        // The match is an exact string comparison, so a caller must pass the enum's value and not
        // its name.
        when (redirectionSource) {
            // After creating a kos, only the description is shown and the title is hidden.
            RedirectionSuccessScreenEnum.AFTER_CREATE_KOST.value -> {
                binding.titleTextView.visibility = View.GONE
                binding.descriptionTextView.text = getString(R.string.msg_success_screen_create_kost)
            }
            RedirectionSuccessScreenEnum.AFTER_SUBMIT_DUMMY_MAMIPAY.value -> {
                binding.titleTextView.visibility = View.GONE
                binding.descriptionTextView.text = getString(R.string.msg_success_screen_create_kost_dummy_mamipay)
            }
            else -> {
                binding.titleTextView.text = getString(R.string.title_success_activation_bbk)
                binding.descriptionTextView.text = getString(R.string.msg_success_activation_bbk)
            }
        }
        // Only the primary button is set up; the secondary one is hidden below.
        binding.primaryButtonCV.bind {
            buttonText = getString(R.string.action_understand)
            onClickListener = { SuccessActionCallback(this@SuccessScreenActivity, 0).invoke() }
        }
        binding.secondaryButtonCV.visibility = View.GONE
    }

    fun closeWithResult() {
        // An empty Intent goes along with the result, so the opener gets non-null data that
        // carries no extras.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * super is not called, so back always returns RESULT_OK.
     */
    override fun onBackPressed() {
        closeWithResult()
    }
}
