/*
 * Lets the user enter an allocation amount on an on-screen numeric keypad, shows an estimated
 * click count for it, and submits it through the view model. viewDidLoad first attaches the
 * LiveData observers, then hands the launching intent to the view model, then sets up the toolbar
 * and keypad. Keypad digit and clear events edit the amount field, and the field is read back as a
 * Long by stripping dot separators. On a successful result the screen records a tracking event and
 * finishes with RESULT_OK; otherwise it shows a retry dialog.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityBalanceAllocationBinding
import com.weldelin.dabang.helper.NumberTextWatcher
import com.weldelin.dabang.helper.ToolbarView
import com.weldelin.dabang.core.extensions.getScreenInches
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.models.BalanceAllocateModel
import com.weldelin.dabang.network.responses.OwnerDataKostResponse
import com.weldelin.dabang.viewModels.BalanceAllocationViewModel
import com.weldelin.dabang.views.NumericKeyboardView
import com.dormelor.pay.ui.views.SingleCTABottomSheetDialog

class BalanceAllocationActivity :
    DabangActivity<ActivityBalanceAllocationBinding, BalanceAllocationViewModel>(
        BalanceAllocationViewModel::class
    ) {

    override val layoutResource: Int = R.layout.activity_balance_allocation
    override val bindingVariable: Int = 16

    /**
     * Observers are attached before processIntent runs, and the keypad is configured last.
     */
    override fun viewDidLoad() {
        binding.activity = this
        initialize()
        viewModel.processIntent(intent)
        setupToolbar()
        setupNumericKeyboard()
    }

    private fun initialize() {
        observePropertyNotFound()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Raw API responses are not handled here; each non-null one is passed back to the view
        // model's handler.
        viewModel.balanceAllocationApiResponse.observe(this) { response ->
            response?.let { viewModel.handleBalanceAllocationApiResponse(it) }
        }

        viewModel.balanceAllocationResponse.observe(this) { response ->
            response?.let {
                // On success, tracking reads the amount still shown in the field before the
                // activity closes. On failure, the user stays on the screen to re-enter the
                // amount.
                if(response.isStatus) {
                    trackBalanceAllocated()
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    showFailedDialog(response.message)
                }
            }
        }
    }

    /**
     * Uses the server message as the subtitle when present and falls back to the default failure
     * text when it is null.
     */
    private fun showFailedDialog(subTitle: String?) {
        val dialog: SingleCTABottomSheetDialog = SingleCTABottomSheetDialog()
        dialog
            .show(supportFragmentManager)
            .setTitle(getString(R.string.title_failed_balance_allocation_dialog), 3)
            .setSubTitle(
                subTitle ?: getString(R.string.info_failed_balance_allocation_dialog),
                3
            )
            .setConfirmButton(getString(R.string.title_reenter))
            .setMainImageView(Illustration.NEED_HELP.asset)
    }

    private fun observePropertyNotFound() {
        viewModel.isPropertyNotFound.observe(this) { isNotFound ->
            if (isNotFound == true) {
                this.showToast("Property not found")
                finish()
            }
        }
    }


    private fun setupNumericKeyboard() {
        val numericKeyboardView = findViewById<NumericKeyboardView>(R.id.numericKeyboardView)

        val screenInches = getScreenInches()

        val balanceAllocationLayout: ConstraintLayout = findViewById(R.id.balanceAllocationLayout)

        // Screens of 6 inches or less anchor the keypad to balanceAdsTextView with a 32 margin.
        // Larger screens anchor it to the allocation layout with no margin.
        if (screenInches <= 6) {
            //small screen
            val bottomAnchorLayout: TextView = findViewById(R.id.balanceAdsTextView)

            numericKeyboardView.setConstraint(balanceAllocationLayout, bottomAnchorLayout, 3, 4, 32)
        } else {
            val topAnchorLayout: ConstraintLayout = findViewById(R.id.balanceAllocationLayout)

            numericKeyboardView.setConstraint(topAnchorLayout, balanceAllocationLayout, 4, 4, 0)

        }
        findViewById<EditText>(R.id.allocationAmountEditText).addTextChangedListener(NumberTextWatcher(findViewById(R.id.allocationAmountEditText), "#,###", object : NumberTextWatcher.TextWatcherListener {
            override fun onShownText(numberText: String?) {
                // A missing room or click price becomes 0, which suppresses the estimate below.
                var ppc = viewModel.room.value?.clickPrice ?: 0

                // An empty or null shown text counts as 0, so the estimate is hidden.
                val numberPreFormat = if(numberText.isNullOrEmpty()) {
                    0L
                } else {
                    // Dots are stripped before parsing, so the "#,###" pattern is expected to
                    // render its grouping separator as "." here; "12.500" becomes 12500. A comma
                    // separator would make toLong throw.
                    numberText.replace(".", "").toLong()
                }

                // The estimate appears only for amounts of at least 5000 with a positive click
                // price, which also keeps the division below from dividing by zero. Example: 12500
                // at a click price of 300 gives 41 clicks, since the division discards the
                // remainder.
                if (ppc > 0 && numberPreFormat >= 5000) {
                    val view = findViewById<NumericKeyboardView>(R.id.numericKeyboardView)
                    val adsCount = numberPreFormat / ppc

                    val ifEstimationClickText = String.format(getString(R.string.info_estimation_click), adsCount)
                    view.setInfo(ifEstimationClickText)
                } else {
                    findViewById<NumericKeyboardView>(R.id.numericKeyboardView).hideInfo()
                }
            }
        }))

        numericKeyboardView.setNumericEventListener { number ->
            val amountEditText = findViewById<EditText>(R.id.allocationAmountEditText)

            // When the field holds only "0", it is cleared first, so the typed digit replaces the
            // zero instead of following it.
            if (amountEditText.text.toString() == "0") {
                amountEditText.setText(amountEditText.text.toString().replace("0", ""))
            }
            amountEditText.append(number);
            // Re-evaluated after every key so the confirm button tracks the current amount.
            updateConfirmationButton()
        }
        numericKeyboardView.setConfirmationEventListener {
            viewModel.postBalanceAllocation(getAllocationAmount())
        }
        // Removes the last character of the field; an already empty field stays empty.
        findViewById<NumericKeyboardView>(R.id.numericKeyboardView).setClearEventListener {
            findViewById<EditText>(R.id.allocationAmountEditText).setText(
                findViewById<EditText>(
                    R.id.allocationAmountEditText
                ).editableText?.dropLast(1)
            )
            updateConfirmationButton()
        }
    }

    /**
     * Strips dots and parses the rest, so "1.000" yields 1000. Empty or unparsable text yields 0
     * instead of throwing.
     */
    private fun getAllocationAmount(): Long {
        val allocationAmountEditText = findViewById<EditText>(R.id.allocationAmountEditText)
        val amountString = allocationAmountEditText.text.toString()
        return amountString.replace(".", "").toLongOrNull() ?: 0L
    }

    private fun updateConfirmationButton() {
        // Confirmation is enabled only for a strictly positive amount.
        findViewById<NumericKeyboardView>(R.id.numericKeyboardView).setActiveConfirmationButton(getAllocationAmount() > 0)
    }

    private fun setupToolbar() {
        findViewById<ToolbarView>(R.id.balanceToolbar).setToolbarTitle(getString(R.string.title_manage_balance_allocate))
        findViewById<ToolbarView>(R.id.balanceToolbar).setToolbarBackImage(R.drawable.ic_black_arrow_left)
        findViewById<ToolbarView>(R.id.balanceToolbar).setOnBackPressed {
            onBackPressed()
        }
    }

    private fun trackBalanceAllocated(){
        //[Owner] Premium Balance Allocated
        val ownerId = dabangApp.sessionManager.ownerId
        // The property id may be null if the view model has not set it.
        val propertyId = viewModel.propertyId.value
        val propertyAllocation = getAllocationAmount()

        val balanceAllocateModel = BalanceAllocateModel(
            ownerId,
            propertyId,
            propertyAllocation
        )

        CoreTracking.trackEvent("[Owner] Premium Balance Allocated", balanceAllocateModel.generateTrackingParams())
    }

    companion object {
        /**
         * Builds the launch intent, storing the property response (possibly null) under
         * "extra_property_response".
         */
        fun onNewIntent(context: Context, propertyResponse: OwnerDataKostResponse?): Intent {
            return Intent(context, BalanceAllocationActivity::class.java).apply {
                putExtra("extra_property_response", propertyResponse)
            }
        }
    }
}
