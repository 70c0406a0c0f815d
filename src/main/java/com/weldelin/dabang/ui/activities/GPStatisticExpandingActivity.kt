/*
 * Shows a Gold Plus statistic screen with an illustration, a "not now" button and a "pay" button.
 * render starts a coroutine on the main dispatcher and hands this activity to
 * GPStatisticExpandingInitCoroutine. Nothing in this class calls the internal setters itself. Each
 * setter fills a retained ButtonCV.State and binds it to its view. The illustration and both
 * buttons share one handler class, GPStatisticExpandingHandler, and tell it apart by an integer
 * code.
 */
package com.weldelin.dabang.ui.activities

import unnamed.GPStatisticExpandingInitCoroutine
import android.content.Context
import android.content.Intent
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityGpStatisticExpandingBinding
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import com.weldelin.dabang.viewModels.GPStatisticViewModel
import com.dormelor.pay.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.GPStatisticExpandingHandler
import unnamed.GpStatisticExpandingBinderInflater

class GPStatisticExpandingActivity : BaseActivity<GPStatisticViewModel, ActivityGpStatisticExpandingBinding>(GPStatisticViewModel::class, GpStatisticExpandingBinderInflater) {

    override fun render() = launch(Dispatchers.Main) { GPStatisticExpandingInitCoroutine(this@GPStatisticExpandingActivity).execute() }

    /**
     * Kept as a field so the same State object is both configured and bound; setNextButton mutates
     * it in place and binds it.
     */
    val nextButtonState: ButtonCV.State = ButtonCV.State()

    val cancelButtonState: ButtonCV.State = ButtonCV.State()

    internal fun setCancelButton() {
        cancelButtonState.apply {
            buttonWidth = dimen(R.dimen.dp_0)
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.TERTIARY
            buttonText = getString(com.weldelin.dabang.R.string.action_not_now)
            // Code 0 routes this click through GPStatisticExpandingHandler. The next button uses 2
            // and the illustration uses 1.
            onClickListener = GPStatisticExpandingHandler(this@GPStatisticExpandingActivity, 0)
        }
        binding.cancelGPButton.bind(cancelButtonState)
    }

    internal fun setNextButton() {
        nextButtonState.apply {
            buttonWidth = dimen(R.dimen.dp_0)
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonText = getString(com.weldelin.dabang.R.string.action_pay)
            onClickListener = GPStatisticExpandingHandler(this@GPStatisticExpandingActivity, 2)
        }
        binding.nextGPButton.bind(nextButtonState)
    }

    fun setIllustration() {
        binding.illustrationCVExpanding.bind(GPStatisticExpandingHandler(this,1))
    }

    /**
     * Builds the billing-detail intent through GPDetailBillingActivity.newIntent with the given
     * id, then starts it as a new activity.
     */
    fun openDetailPage(id: String) {
        val intent = GPDetailBillingActivity.newIntent(
            this,
            id
        )
        startActivity(intent)
    }

    companion object {

        const val EXTRA_INVOICE_ID = "extra_invoice"

        /**
         * The package and expiry extras reuse GPStatisticActivity's keys, so the statistic screens
         * share them. The invoice key "extra_invoice" is the same literal the rent screen writes.
         * A null passed explicitly is stored as null instead of the default.
         */
        fun onNewIntent(
            activity: Context,
            invoiceId: Int? = 0,
            expiryDate: String? = "",
            gpPackage: String? = ""
        ): Intent {
            return Intent(activity, GPStatisticExpandingActivity::class.java).apply {
                putExtra(GPStatisticActivity.EXTRA_PACKAGE, gpPackage)
                putExtra(EXTRA_INVOICE_ID, invoiceId)
                putExtra(GPStatisticActivity.EXTRA_EXPIRY_DATE, expiryDate)
            }
        }
    }
}
