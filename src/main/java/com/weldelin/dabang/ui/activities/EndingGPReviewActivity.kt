package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityEndingReviewGpBinding
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.viewModels.GPReviewExitViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EndingGPReviewClickListener
import unnamed.EndingReviewGpBindingInflater

/**
 * Closing screen of the review flow; leaving it sends logged-in owners to the owner dashboard.
 */
class EndingGPReviewActivity :
    BaseActivity<GPReviewExitViewModel, ActivityEndingReviewGpBinding>(
        GPReviewExitViewModel::class,
        EndingReviewGpBindingInflater
    ) {

    companion object {
        fun startActivity(activity: Context) {
            val intent =
                Intent(
                    activity,
                    EndingGPReviewActivity::class.java
                )
            activity.startActivity(intent)
        }
    }

    val buttonState: ButtonCV.State = ButtonCV.State()

    override fun render(): Job = launch(Dispatchers.Main) {
        setIllustration()
        setNextButton()
    }

    internal fun setIllustration() {
        // The illustration state (review submitted, 328 by 252dp).
        binding.illustrationGPEndingCV.bind(EndingGPReviewClickListener(0, this))
    }

    internal fun setNextButton() {
        buttonState.apply {
            // -1 is MATCH_PARENT
            buttonWidth = -1
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonText = getString(R.string.action_close)
            onClickListener = EndingGPReviewClickListener(1, this@EndingGPReviewActivity)
        }
        binding.nextGPReviewButton.bind(buttonState)
    }

    /**
     * A logged-in owner is sent to the dashboard without this activity being finished; everyone
     * else just finishes.
     */
    override fun onBackPressed() {
        if (DormeLorSession.isLoggedInOwner) {
            startActivity(DashboardOwnerActivity.newIntent(this))
        } else {
            this.finish()
        }
    }
}
