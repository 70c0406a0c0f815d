/*
 * Shows an opt-in screen with an illustration and two buttons. `render` binds all three on the
 * main dispatcher. Each button is set up through its own `ButtonCV.State`, which is then bound to
 * its view. The illustration, the next button and back press each call `OptionGPReviewHandler`
 * with a different integer: 2, 1 and 0. The cancel button calls `onBackPressed`, so cancel and
 * system back end in the same handler call.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityOptionReviewGpBinding
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.viewModels.GPReviewExitViewModel
import com.dormelor.pay.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OptionGPReviewHandler

import unnamed.InflateBindingFunction2

class OptionGPReviewActivity : BaseActivity<GPReviewExitViewModel, ActivityOptionReviewGpBinding>(
    GPReviewExitViewModel::class,
    InflateBindingFunction2.INSTANCE
) {
    /**
     * Kept as fields so that each button's configuration stays available after binding.
     */
    val nextButtonState = ButtonCV.State()

    val cancelButtonState = ButtonCV.State()

    override fun render(): Job = launch(Dispatchers.Main) {
        setIllustration()
        setNextButton()
        setCancelButton()
    }

    private fun setIllustration() {
        // The handler is built with index 2 and invoked on the illustration view's receiver.
        binding.illustrationGPOptionCV.bind { OptionGPReviewHandler(this@OptionGPReviewActivity, 2)(this) }
    }

    private fun setNextButton() {
        with(nextButtonState) {
            // Both buttons take their width from the same `dp_0` resource and share the large
            // size, and they differ only in type, text and click action.
            buttonWidth = dimen(R.dimen.dp_0)
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonText = getString(com.weldelin.dabang.R.string.action_see_package)
            // Next opens the GoldPlus packages; it does not end the review like cancel does.
            onClickListener = { OptionGPReviewHandler(this@OptionGPReviewActivity, 1)(it) }
        }
        binding.nextGPOptionButton.bind(nextButtonState)
    }

    private fun setCancelButton() {
        with(cancelButtonState) {
            buttonWidth = dimen(R.dimen.dp_0)
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.TERTIARY
            buttonText = getString(com.weldelin.dabang.R.string.action_not_interested)
            // Routed through `onBackPressed` instead of finishing directly, so cancel goes through
            // handler index 0 like system back.
            onClickListener = { onBackPressed() }
        }
        binding.cancelGPOptionButton.bind(cancelButtonState)
    }

    override fun onBackPressed() {
        // The override does not call super. Back press does not close the activity by itself, and
        // any exit is left to the handler with index 0, which gets no view.
        OptionGPReviewHandler(this, 0)(null)
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun onNewIntent(activity: Context): Intent = Intent(activity, OptionGPReviewActivity::class.java)
    }
}
