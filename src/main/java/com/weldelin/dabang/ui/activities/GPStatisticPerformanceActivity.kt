/*
 * Shows a performance statistic screen with an illustration, an "open dashboard" button and a
 * close icon. render runs on the main dispatcher and sets up the close action first, then the
 * illustration, then the button. The illustration and the button share
 * GPStatisticPerformanceLambda, told apart by codes 0 and 1. The close icon's binder and click
 * listener are both built with code 28.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityGpStatisticPerformanceBinding
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.viewModels.GPStatisticViewModel
import com.dormelor.pay.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ClickActionListener
import unnamed.GPStatisticPerformanceLambda
import unnamed.GpStatisticPerformanceInflateFunction
import unnamed.IconStateBinder

class GPStatisticPerformanceActivity :
    BaseActivity<GPStatisticViewModel, ActivityGpStatisticPerformanceBinding>(
        GPStatisticViewModel::class,
        GpStatisticPerformanceInflateFunction
    ) {

    override fun render() = launch(Dispatchers.Main) {
        setupAction()
        setIllustration()
        setNextButton()
    }

    /**
     * Retained so the configured State instance is the one bound to nextGPButton.
     */
    val nextButtonState: ButtonCV.State = ButtonCV.State()

    private fun setIllustration() {
        binding.illustrationPerformanceStatCV.bind(GPStatisticPerformanceLambda(this, 0))
    }

    private fun setNextButton() {
        nextButtonState.apply {
            buttonWidth = dimen(R.dimen.dp_0)
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonText = getString(com.weldelin.dabang.R.string.action_open_dashboard)
            onClickListener = GPStatisticPerformanceLambda(this@GPStatisticPerformanceActivity, 1)
        }
        binding.nextGPButton.bind(nextButtonState)
    }

    private fun setupAction() {
        binding.closeStatisticIcon.apply {
            // The same code 28 goes to both the icon state and its click listener.
            bind(IconStateBinder(28))
            setOnClickListener(ClickActionListener(this@GPStatisticPerformanceActivity, 28))
        }
    }

    companion object {

        /**
         * Carries no extras, so this screen needs nothing from its caller.
         */
        fun onNewIntent(activity: Context): Intent {
            return Intent(activity, GPStatisticPerformanceActivity::class.java)
        }
    }
}
