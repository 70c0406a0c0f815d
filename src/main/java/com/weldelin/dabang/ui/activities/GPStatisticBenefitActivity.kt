/*
 * Shows a benefits page on the same statistic layout as GPStatisticActivity. Both cards carry
 * fixed text, and the second shows a cashback amount chosen by package code. render launches
 * StatisticBenefitInitializer on the main dispatcher, and registerObserver attaches a
 * LiveDataDispatcher to isLoading only. setCancelButton and setNextButton fill the held ButtonCV
 * states and then bind them. setDataEachPage also calls setIllustrationLastPage, which shows the
 * centered illustration in place of the side one. The companion writes the same extra keys as
 * GPStatisticActivity.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityGpStatisticBinding
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.viewModels.GPStatisticViewModel
import com.dormelor.pay.helpers.toStringRupiahWithoutSpace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.GPStatisticBenefitHandler
import unnamed.GpStatisticBindingInflater2
import unnamed.LiveDataDispatcher
import unnamed.StatisticBenefitInitializer

class GPStatisticBenefitActivity : BaseActivity<GPStatisticViewModel, ActivityGpStatisticBinding>(
    GPStatisticViewModel::class, GpStatisticBindingInflater2.Inflater
) {
    /**
     * Each button keeps one state object that its setter mutates and then binds.
     */
    val nextButtonState = ButtonCV.State(
    )
    val cancelButtonState = ButtonCV.State(
    )

    override fun render(): Job = launch(Dispatchers.Main, block = StatisticBenefitInitializer(this, null))

    internal fun registerObserver() {
        // LiveDataDispatcher receives this activity and 14; no other view model LiveData is
        // observed here.
        viewModel.isLoading.observe(this, LiveDataDispatcher(this, 14))
    }

    /**
     * Configures a large tertiary button with the cancel text and a width taken from the dp_0
     * dimension resource. Clicks go to GPStatisticBenefitHandler with index 1.
     */
    internal fun setCancelButton() {
        cancelButtonState.apply {
            buttonWidth = dimen(com.dormelor.pay.R.dimen.dp_0)
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.TERTIARY
            buttonText = getString(R.string.cancel)
            onClickListener = GPStatisticBenefitHandler(this@GPStatisticBenefitActivity, 1)
        }
        binding.cancelGPButton.bind(cancelButtonState)
    }

    /**
     * Uses the same setup as setCancelButton, but with primary style, the continue text and
     * handler index 2.
     */
    internal fun setNextButton() {
        nextButtonState.apply {
            buttonWidth = dimen(com.dormelor.pay.R.dimen.dp_0)
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonText = getString(R.string.action_continued)
            onClickListener = GPStatisticBenefitHandler(this@GPStatisticBenefitActivity, 2)
        }
        binding.nextGPButton.bind(nextButtonState)
    }

    @VisibleForTesting
    fun setDataEachPage() {
        binding.firstStatisticView.visibility = View.VISIBLE
        binding.secondStatisticView.visibility = View.VISIBLE

        // The title is the benefit string, a space, then whatever setupGPLabel returns.
        val titleText = "${getString(R.string.msg_benefit_goldplus)} ${viewModel.setupGPLabel()}"

        binding.titleStatisticTextView.text = titleText

        binding.titleNameKosTextView.visibility = View.GONE
        setIllustrationLastPage()
        binding.firstStatisticTitleTextView.text =
            getString(com.weldelin.dabang.feature.mamipoin.R.string.title_mamipoin_tooltip)
        binding.firstStatisticDescTextView.text = getString(R.string.msg_get_extra)
        // Both value text views are hidden, so each card shows only its title, description and
        // lower description.
        binding.firstStatisticValueTextView.visibility = View.GONE
        binding.firstDescStatisticTextView.text = getString(R.string.msg_inform_get_extra_gp)

        binding.secondStatisticTitleTextView.text = getString(R.string.msg_cashback_premium)
        // The remote config string goes to getCashbackGP, which yields an object holding gp1, gp2
        // and gp3 amounts.
        val cashback = RemoteConfig.getString("cashback_saldo_premium_gold_plus")
        val cashbackGP = viewModel.getCashbackGP(cashback)
        // The match on gpPackage is exact and case-sensitive, so "gp2" picks gp2 while "GP2" or
        // null gives an empty description. A matching package whose amount is null leaves the text
        // null.
        binding.secondStatisticDescTextView.text = when(viewModel.gpPackage){
            CODE_GP1 -> cashbackGP.gp1?.toStringRupiahWithoutSpace()
            CODE_GP2 -> cashbackGP.gp2?.toStringRupiahWithoutSpace()
            CODE_GP3 -> cashbackGP.gp3?.toStringRupiahWithoutSpace()
            else -> ""
        }
        binding.secondStatisticValueTextView.visibility = View.GONE
        binding.secondDescStatisticTextView.text = getString(R.string.msg_desc_cashback)
    }

    @VisibleForTesting
    fun setIllustrationLastPage(){
        binding.illustrationCV.visibility = View.GONE
        binding.centerIllustrationCV.visibility = View.VISIBLE
        binding.statisticLineView.visibility = View.GONE
        binding.titleYourKosTextView.visibility = View.GONE
        binding.centerIllustrationCV.bind(GPStatisticBenefitHandler(this@GPStatisticBenefitActivity, 0))
    }

    companion object {

        /**
         * Reuses GPStatisticActivity's extra keys plus "extra_invoice", so both screens' intents
         * carry the same extras, with the same "" and 0 defaults.
         */
        fun onNewIntent(
            activity: Context,
            gpPackage: String? = "",
            invoiceId: Int? = 0,
            expiryDate: String? = ""
        ): Intent {
            return Intent(activity, GPStatisticBenefitActivity::class.java).apply {
                putExtra(GPStatisticActivity.EXTRA_PACKAGE, gpPackage)
                putExtra(GPStatisticActivity.EXTRA_EXPIRY_DATE, expiryDate)
                putExtra("extra_invoice", invoiceId)
            }
        }

        /**
         * Codes compared against viewModel.gpPackage in setDataEachPage to pick the cashback
         * amount.
         */
        const val CODE_GP1 = "gp1"
        const val CODE_GP2 = "gp2"
        const val CODE_GP3 = "gp3"

    }
}
