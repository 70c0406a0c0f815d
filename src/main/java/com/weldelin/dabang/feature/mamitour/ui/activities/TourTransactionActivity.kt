/*
 * Drives a tour package checkout screen. It lets the user pick a package option, shows that
 * package's description and the add-on rows, keeps a running total and sends the order.
 * selectOption stores the bare package name in the view model, reveals the add-on section,
 * recomputes the total and enables the pay button. render runs TourTransactionInitializer and then
 * builds one row per add-on in order. The observers tie view model state to the screen: loading
 * state goes to the button, a new package response recomputes the total, the raw order reply is
 * handed back to the view model, and a final order result closes the screen.
 */
package com.weldelin.dabang.feature.mamitour.ui.activities

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.mamitour.databinding.ActivityTourTransactionBinding
import com.weldelin.dabang.feature.mamitour.networks.responses.MamiTourPackageResponse
import com.weldelin.dabang.feature.mamitour.ui.components.AdditionalExtraCV
import com.weldelin.dabang.feature.mamitour.viewModels.TourTransactionViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AddOnExtraBinder
import unnamed.TourTransactionInitializer

class TourTransactionActivity: BaseActivity<TourTransactionViewModel, ActivityTourTransactionBinding>(
    TourTransactionViewModel::class,
    ActivityTourTransactionBinding::inflate
) {

    val activityResultLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

    }

    /**
     * Prefix stripped from option labels in selectOption to get the bare package name.
     */
    internal val titlePackageText: String
        get() = getString(R.string.title_package)

    fun selectOption(option: String) {
        // Acts only when option is one of listOption's entries; a null list or an unknown option
        // changes nothing.
        if (viewModel.listOption.value?.firstOrNull { it == option } != null) {
            // For example, with a prefix of "Package", the option "Package 3 Months" becomes "3
            // Months". That result must equal a package's name for the description lookup below to
            // match.
            viewModel.monthSelected.value = option.replace(titlePackageText, "").trim()
            // A matching description "abc" is shown as "(abc)". With no name match or a null
            // description, the feature's fallback string is shown.
            binding.descTypeTextView.text = viewModel.tourPackageResponse.value?.packages?.firstOrNull { it.name != null && it.name == viewModel.monthSelected.value }?.description?.let { "($it)" } ?: getString(com.weldelin.dabang.feature.mamitour.R.string.description_valid_two_floors)
            binding.inputSelectCV.bind {
                inputText = option
            }
            // The add-on section stays hidden until a valid option has been chosen.
            binding.additionalTextView.isVisible = true
            binding.additionalExtraView.isVisible = true
            binding.additionalDividerCV.isVisible = true

            updateTotalPrice()
            updatePaymentButton(isEnabled = true)
        }
    }

    fun updateTotalPrice() {
        // Sums the selected package's price and the response's addOnFinalPrice, with or0 turning
        // each missing value into 0; for example, 500000 + 50000 gives 550000.
        viewModel.totalPrice.value = viewModel.getTourPackageSelected()?.price.or0() + viewModel.tourPackageResponse.value?.addOnFinalPrice.or0()
        binding.totalPriceTextView.text = viewModel.totalPrice.value?.toStringRupiahNoSpaces()
    }

    /**
     * Each call rebinds the whole button, including its text and the click action that starts
     * loadTourOrder. The defaults mean a call that passes only isLoading also sets isEnabled to
     * true.
     */
    fun updatePaymentButton(isLoading: Boolean = false, isEnabled: Boolean = true) {
        binding.paymentButton.bind {
            this.isLoading = isLoading
            this.isEnabled = isEnabled
            buttonText = getString(R.string.title_pay_now)
            onClickListener = {
                viewModel.loadTourOrder()
            }
        }
    }

    internal fun setupToolbar() {
        binding.transactionDetailToolbar.showToolbarLineView(false)
        binding.transactionDetailToolbar.setOnBackPressed {
            onBackPressed()
        }
    }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this) {
            // A null loading value counts as not loading.
            updatePaymentButton(isLoading = it == true)
        }
        viewModel.tourPackageResponse.observe(this) {
            updateTotalPrice()
        }
        viewModel.tourOrderApiResponse.observe(this) {
            viewModel.handleTourOrderResponse(it)
        }
        viewModel.tourOrderResponse.observe(this) {
            finish()
        }
    }

    /**
     * Clears the container first, so repeated calls do not stack duplicate rows. A missing
     * response or add-on list leaves the container empty. The 100 ms pause after each row means
     * three add-ons take about 300 ms, and being suspend, it must run inside a coroutine.
     */
    private suspend fun setupExtraView() {
        binding.additionalExtraView.removeAllViews()
        val extras = viewModel.tourPackageResponse.value?.addOn ?: return
        extras.forEach { addOn ->
            // The stepper's quantity is kept on the add-on (AddOnExtraBinder case 1), which the total and the order read.
            binding.additionalExtraView.addView(AdditionalExtraCV(this).apply {
                bind(AddOnExtraBinder(addOn, this@TourTransactionActivity, 0))
            })
            delay(100L)
        }
    }

    /**
     * Inside the one coroutine the steps run in order, so the add-on rows are built only after the
     * initializer's invoke has returned.
     */
    override fun render(): Job {
        return launch {
            TourTransactionInitializer(this@TourTransactionActivity).invoke(this)
            setupExtraView()
        }
    }

    companion object {

        /**
         * packageResponse goes in as an Intent extra, so its type must be Parcelable or
         * Serializable for this to compile.
         */
        fun newIntent(context: Context, packageResponse: MamiTourPackageResponse?, selectedPackageId: Int?): Intent {
            return Intent(context, TourTransactionActivity::class.java).apply {
                putExtra("extra_tour_package_response", packageResponse)
                putExtra("extra_selected_package_id", selectedPackageId)
            }
        }
    }
}
