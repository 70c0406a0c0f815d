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
        const val EXTRA_IS_FROM_BOOKING = "extra_is_from_booking"
        const val EXTRA_ROOM_ID = "extra_room_id"
        const val EXTRA_IS_FROM_NOTIFICATION = "extra_is_from_notification"

        fun newIntent(context: Context, redirectionSource: RedirectionSourceEnum? = null): Intent =
            Intent(context, OnBoardingActivity::class.java).apply {
                putExtra(EXTRA_REDIRECTION_SOURCE, redirectionSource?.source)
            }

        // The booking pop-up's way in (SearchClaimActivity); it waits for RESULT_OK.
        @JvmStatic
        fun newIntent(
            context: Context,
            isFromBooking: Boolean?,
            roomId: Int?,
            isFromNotification: Boolean,
            redirectionSource: RedirectionSourceEnum?
        ): Intent = newIntent(context, redirectionSource).apply {
            putExtra(EXTRA_IS_FROM_BOOKING, isFromBooking == true)
            roomId?.let { putExtra(EXTRA_ROOM_ID, it) }
            putExtra(EXTRA_IS_FROM_NOTIFICATION, isFromNotification)
        }
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        with(binding) {
            skipButton.setOnClickListener { finish() }
            nextButton.setOnClickListener { setResult(RESULT_OK); finish() }
        }
    }
}
