/*
 * Shows a statistics screen for a package. It fills up to two statistic cards, switches the
 * illustration area, and can pass price data on to GPStatisticRentActivity. render launches
 * GPStatisticInitializer on the main dispatcher. registerObserver attaches GPStatisticObserver
 * instances, numbered 0 to 3, to four LiveData fields of GPStatisticViewModel. Both card binders
 * share toConvertedLabel, whose result also picks the text color. navigateToRentPage and
 * validationSecondPage read the current value of getGPStatisticResponse, so they see data only
 * after that LiveData holds a value. The companion builds launch intents that carry package,
 * expiry date and invoice extras.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityGpStatisticBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.viewModels.GPStatisticViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.GPStatisticInitializer
import unnamed.GPStatisticObserver

import unnamed.StatisticIllustrationHandler

class GPStatisticActivity : BaseActivity<GPStatisticViewModel, ActivityGpStatisticBinding>(
    GPStatisticViewModel::class, ActivityGpStatisticBinding::inflate
) {
    /**
     * Both button states are held for the life of the activity, and nothing in this class sets
     * their fields.
     */
    val nextButtonState = ButtonCV.State(
    )
    val cancelButtonState = ButtonCV.State(
    )

    /**
     * Returns the Job of a main-thread coroutine whose body is a GPStatisticInitializer built with
     * this activity and null.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = GPStatisticInitializer(this, null))

    /**
     * Each observer uses this activity as its lifecycle owner and gets a different integer: 0 for
     * isLoading, 1 for the API response, 2 for the statistic response and 3 for the page.
     */
    internal fun registerObserver() {
        viewModel.isLoading.observe(this, GPStatisticObserver(this, 0))
        viewModel.getGPStatisticApiResponse.observe(this, GPStatisticObserver(this, 1))
        viewModel.getGPStatisticResponse.observe(this, GPStatisticObserver(this, 2))
        viewModel.statisticPage.observe(this, GPStatisticObserver(this, 3))
    }

    // Maps the API trend direction to the label shown to the user
    fun toConvertedLabel(direction: String): String =
        when {
            // The comparison ignores case, so "UP", "Up" and "up" all give "Naik"; a value such as
            // "flat" falls through to "-".
            direction.equals(DEFAULT_UP, true) -> CONVERTED_UP
            direction.equals(DEFAULT_DOWN, true) -> CONVERTED_DOWN
            else -> DEFAULT
        }

    /**
     * Makes the first card visible and fills it. Only the label "Turun" is colored ROSE_MADDER,
     * while "Naik" and the "-" fallback both use BRAND; for example, trend "Down" gives label
     * "Turun" in rose.
     */
    fun bindFirstStatistic(
        title : String , trend: String, value: String, desc:String
    ){
        binding.firstStatisticView.visibility = View.VISIBLE
        binding.firstStatisticTitleTextView.text = title
        binding.firstStatisticDescTextView.text = toConvertedLabel(trend)
        // The check compares the converted label, not the raw trend, so it matches every casing of
        // "down".
        if(toConvertedLabel(trend).equals(CONVERTED_DOWN, true)){
            binding.firstStatisticDescTextView.setTextColor(ColorPalette.ROSE_MADDER)
        } else {
            binding.firstStatisticDescTextView.setTextColor(ColorPalette.BRAND)
        }
        binding.firstStatisticValueTextView.text = value
        binding.firstDescStatisticTextView.text = desc
    }

    /**
     * Runs the same steps as bindFirstStatistic on the second card's views.
     */
    fun bindSecondStatistic(
        title : String , trend: String, value: String, desc:String
    ){
        binding.secondStatisticView.visibility = View.VISIBLE
        binding.secondStatisticTitleTextView.text = title
        binding.secondStatisticDescTextView.text = toConvertedLabel(trend)
        if(toConvertedLabel(trend).equals(CONVERTED_DOWN, true)){
            binding.secondStatisticDescTextView.setTextColor(ColorPalette.ROSE_MADDER)
        } else {
            binding.secondStatisticDescTextView.setTextColor(ColorPalette.BRAND)
        }
        binding.secondStatisticValueTextView.text = value
        binding.secondDescStatisticTextView.text = desc
    }

    /**
     * Shows the side illustration, the divider and titleYourKosTextView, and hides the centered
     * illustration. It then binds illustrationCV with a StatisticIllustrationHandler for this
     * activity and index 0.
     */
    fun setIllustrationFirstPage(){
        binding.illustrationCV.visibility = View.VISIBLE
        binding.centerIllustrationCV.visibility = View.GONE
        binding.statisticLineView.visibility = View.VISIBLE
        binding.titleYourKosTextView.visibility = View.VISIBLE
        binding.illustrationCV.bind(StatisticIllustrationHandler(this@GPStatisticActivity, 0))
    }

    /**
     * Each price field is read through safe calls, so when the response or any nested object is
     * absent the rent screen receives null for that argument. Invoice id, expiry date and package
     * come from the view model as they are.
     */
    fun navigateToRentPage(){
        startActivity(GPStatisticRentActivity.onNewIntent(this@GPStatisticActivity,
            viewModel.getGPStatisticResponse.value?.data?.priceTitle?.price,
            viewModel.getGPStatisticResponse.value?.data?.priceTitle?.rentTypeUnit,
            viewModel.getGPStatisticResponse.value?.data?.dataPrice?.average,
            viewModel.getGPStatisticResponse.value?.data?.dataPrice?.min,
            viewModel.getGPStatisticResponse.value?.data?.dataPrice?.max,
            viewModel.invoiceId,
            viewModel.expiryDate,
            viewModel.gpPackage
        ))
    }

    /**
     * Returns true only when both chat and favorite under gpStatistic are non-null; before a
     * response arrives the chain yields null and the result is false.
     */
    @VisibleForTesting
    fun validationSecondPage() = viewModel.getGPStatisticResponse.value?.data?.gpStatistic?.chat != null
            && viewModel.getGPStatisticResponse.value?.data?.gpStatistic?.favorite != null

    companion object {
        /**
         * These keys and labels are mutable vars, so reassigning one changes it for every use in
         * both activities.
         */
        var EXTRA_PACKAGE = "extra_package"
        var EXTRA_EXPIRY_DATE = "extra_expiry_date"
        var DEFAULT_DOWN = "down"
        var DEFAULT_UP = "up"
        var CONVERTED_DOWN = "Turun"
        var CONVERTED_UP = "Naik"
        var DEFAULT = "-"

        /**
         * The defaults are an empty string and 0, but an explicitly passed null is still stored as
         * the extra. The invoice id goes under the literal key "extra_invoice".
         */
        fun onNewIntent(
            activity: Context,
            gpPackage: String? = "",
            invoiceId: Int? = 0,
            expiryDate: String? = ""
        ): Intent {
            return Intent(activity, GPStatisticActivity::class.java).apply {
                putExtra(EXTRA_PACKAGE, gpPackage)
                putExtra(EXTRA_EXPIRY_DATE, expiryDate)
                putExtra("extra_invoice", invoiceId)
            }
        }

        /**
         * Builds the same intent as onNewIntent and starts it at once from the given context
         * through run(activity::startActivity).
         */
        fun startActivity(
            activity: Context,
            gpPackage: String? = "",
            invoiceId: Int? = 0,
            expiryDate: String? = ""
        ): Unit{
            return Intent(activity, GPStatisticActivity::class.java).apply {
                putExtra(EXTRA_PACKAGE, gpPackage)
                putExtra(EXTRA_EXPIRY_DATE, expiryDate)
                putExtra("extra_invoice", invoiceId)
            }.run(activity::startActivity)
        }

    }
}
