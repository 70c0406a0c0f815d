/*
 * Compares the owner's kos rent price with the average, minimum and maximum prices held in
 * GPStatisticViewModel. The screen also offers "cancel" and "continue" buttons and an
 * illustration. render passes StatisticRentSetupCoroutine directly as the launch block on the main
 * dispatcher. The internal setters are left for that coroutine or other callers, since nothing in
 * this class calls them. Prices and the invoice, expiry and package values travel in as intent
 * extras built by onNewIntent.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityGpStatisticRentBinding
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.viewModels.GPStatisticViewModel
import com.dormelor.pay.helpers.toStringRupiahNoSpaces
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StatisticRentSetupCoroutine
import unnamed.GPStatisticRentAction
import unnamed.RentInflater

class GPStatisticRentActivity :
    BaseActivity<GPStatisticViewModel, ActivityGpStatisticRentBinding>(
        GPStatisticViewModel::class,
        RentInflater.inflater
    ) {

    /**
     * The setup object itself is the coroutine block, so it runs with this activity as its
     * context.
     */
    override fun render() = launch(Dispatchers.Main, block = StatisticRentSetupCoroutine(this))

    val nextButtonState: ButtonCV.State = ButtonCV.State()

    val cancelButtonState: ButtonCV.State = ButtonCV.State()

    /**
     * Reads the prices from viewModel, so those values must be loaded before this runs.
     */
    internal fun bindPriceTextView() {
        with(binding) {
            // averagePrice is a Float and is truncated by toLong before formatting. For example,
            // 1500000.9 becomes 1500000, with the fraction dropped rather than rounded.
            priceTextView.text = viewModel.averagePrice.toLong().toStringRupiahNoSpaces()
            maxPriceTextView.text = viewModel.maxPrice.toStringRupiahNoSpaces()
            minPriceTextView.text = viewModel.minPrice.toStringRupiahNoSpaces()
            myKostPriceTextView.text = viewModel.myKosPrice.toStringRupiahNoSpaces()
            // Strings come from com.weldelin.dabang.R, while the button dimens below come from
            // com.dormelor.pay.R.
            myKostRentTypeTextView.text = getString(R.string.msg_rent_type_your_kos, viewModel.myKosRentType)
            otherKostPriceTextView.text = getString(R.string.msg_rent_type_other_kos, viewModel.myKosRentType)
        }
    }

    internal fun setCancelButton() {
        cancelButtonState.apply {
            buttonWidth = dimen(com.dormelor.pay.R.dimen.dp_0)
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.TERTIARY
            buttonText = getString(R.string.cancel)
            // Code 1 is cancel, 0 is continue and 2 is the illustration for
            // GPStatisticRentAction.
            onClickListener = GPStatisticRentAction(this@GPStatisticRentActivity, 1)
        }
        binding.cancelGPButton.bind(cancelButtonState)
    }

    internal fun setIllustration() {
        // The illustration uses the same GPStatisticRentAction class as both buttons, with its own
        // code.
        binding.illustrationStatRentCV.bind(GPStatisticRentAction(this, 2))
    }

    internal fun setNextButton() {
        nextButtonState.apply {
            buttonWidth = dimen(com.dormelor.pay.R.dimen.dp_0)
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonText = getString(R.string.action_continued)
            onClickListener = GPStatisticRentAction(this@GPStatisticRentActivity, 0)
        }
        binding.nextGPButton.bind(nextButtonState)
    }

    companion object {

        /**
         * Every parameter is nullable with a default, so callers can pass only what they have.
         * Prices go under literal keys; min and max are written in either order with no effect.
         * Expiry and package reuse GPStatisticActivity's keys.
         */
        fun onNewIntent(
            activity: Context,
            kosPrice: Long? = 0L,
            kosRentType: String? = "",
            averagePrice: Float? = 0F,
            minPrice: Long? = 0,
            maxPrice: Long? = 0,
            invoiceId: Int? = 0,
            expiryDate: String? = "",
            gpPackage: String? = ""
        ): Intent {
            return Intent(activity, GPStatisticRentActivity::class.java).apply {
                putExtra("extra_my_kos_price", kosPrice)
                putExtra("extra_my_kos_rent_type", kosRentType)
                putExtra("extra_average_price", averagePrice)
                putExtra("extra_max_price", maxPrice)
                putExtra("extra_min_price", minPrice)
                putExtra("extra_invoice", invoiceId)
                putExtra(GPStatisticActivity.EXTRA_EXPIRY_DATE, expiryDate)
                putExtra(GPStatisticActivity.EXTRA_PACKAGE, gpPackage)
            }
        }
    }
}
