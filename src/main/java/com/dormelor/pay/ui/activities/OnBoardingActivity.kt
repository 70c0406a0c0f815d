package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.databinding.ActivityOnBoardingBinding
import com.dormelor.pay.enums.RedirectionSourceEnum
import com.dormelor.pay.viewModels.EmptyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Onboarding shown to an owner who is not yet a pay user. Skip and next both close the screen.
 */
class OnBoardingActivity : BaseActivity<EmptyViewModel, ActivityOnBoardingBinding>(
    EmptyViewModel::class,
    ActivityOnBoardingBinding::inflate
) {
    companion object {
        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"

        fun newIntent(context: Context, redirectionSource: RedirectionSourceEnum? = null): Intent =
            Intent(context, OnBoardingActivity::class.java).apply {
                putExtra(EXTRA_REDIRECTION_SOURCE, redirectionSource?.source)
            }
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        with(binding) {
            skipButton.setOnClickListener { finish() }
            nextButton.setOnClickListener { finish() }
        }
    }
}
