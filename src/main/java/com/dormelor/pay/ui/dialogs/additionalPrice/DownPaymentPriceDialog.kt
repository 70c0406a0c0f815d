/*
 * Shows a bottom sheet where an owner picks a down-payment percentage and sees it applied to each
 * nonzero rent-period price. The view inflates itself, becomes the content of a BottomSheetDialog,
 * and wires its save button and percent spinner in init. Callers then chain bindDownPaymentPrice,
 * setConfirmListener and setDismissListener before calling show(). A spinner selection feeds
 * calculatePrice, which stores the chosen percentage in shared state and rewrites the visible
 * price rows. The save button reports that percentage and sets the confirmed flag that the dismiss
 * listener reads.
 */
package com.dormelor.pay.ui.dialogs.additionalPrice

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dormelor.pay.R
import com.dormelor.pay.helpers.toStringRupiahNoSpaces
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import kotlinx.android.synthetic.main.dialog_down_payment_price.*
import org.jetbrains.anko.sdk23.listeners.onItemSelectedListener

class DownPaymentPriceDialog(context: Context) : FrameLayout(context) {

    private var bottomSheetDialog: BottomSheetDialog? = null
    private var sheetBehavior: BottomSheetBehavior<*>? = null

    private var priceModel: OwnerAdditionalPriceModel? = null
    private var confirmed : Boolean = false

    /**
     * Starting value used if save is pressed before any spinner selection has set it;
     * setNumberPercentage and calculatePrice overwrite it.
     */
    private var percentage: Int = 10
    private val percentOptions = resources.getStringArray(R.array.array_down_payment_rent_price)

    init {
        inflate(context, R.layout.dialog_down_payment_price, this)

        bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)

        bottomSheetDialog?.let {
            it.setContentView(this)
            // The sheet's behavior is attached to the Material container that wraps the content;
            // the !! throws if that container id is not found.
            sheetBehavior = BottomSheetBehavior.from(
                    it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!)
        }

        // Views are looked up through the dialog, which only works after the setContentView call
        // above.
        bottomSheetDialog?.apply {
            findViewById<ButtonCV>(R.id.savePriceButton)?.bind {
                buttonText = context.getString(R.string.action_save)
                buttonSize = ButtonCV.ButtonSize.LARGE
                buttonType = ButtonCV.ButtonType.PRIMARY
                buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                componentMargin = Rectangle(all = Spacing.x16)
            }

            findViewById<Spinner>(R.id.totalTypeSpinner)?.apply {
                adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, percentOptions)
                onItemSelectedListener {
                    onItemSelected {
                        // The option text is passed rather than its index so that calculatePrice
                        // can parse the percentage out of it.
                        _, _, position, _ -> this@DownPaymentPriceDialog.calculatePrice(percentOptions[position])
                    }
                }
            }
        }

        bottomSheetDialog?.setCancelable(true)
    }

    private fun calculatePrice(text: String) {
        // Strips every percent sign and parses the rest; toInt throws NumberFormatException if
        // what remains is not a plain integer.
        percentage = text.replace("%", "").toInt()

        bottomSheetDialog?.let {
            // Only rows left visible by bindDownPaymentPrice are recomputed, for example
            // priceMonthly 2,000,000 at 30 gives 600,000. A null model leaves every row visible
            // and showing 0.
            if (it.monthPriceView.visibility == View.VISIBLE) {
                it.monthPriceTextView?.text = (priceModel?.priceMonthly ?: 0).applyPercentage().toLong().toStringRupiahNoSpaces()
            }

            if (it.quarterPriceView.visibility == View.VISIBLE) {
                it.quarterPriceTextView?.text = (priceModel?.priceQuarterly ?: 0).applyPercentage().toLong().toStringRupiahNoSpaces()
            }

            if (it.semiAnnualPriceView.visibility == View.VISIBLE) {
                it.semiAnnualPriceTextView?.text = (priceModel?.priceSemiannually ?: 0).applyPercentage().toLong().toStringRupiahNoSpaces()
            }

            if (it.yearPriceView.visibility == View.VISIBLE) {
                it.yearPriceTextView?.text = (priceModel?.priceYearly ?: 0).applyPercentage().toLong().toStringRupiahNoSpaces()
            }

            if (it.weekPriceView.visibility == View.VISIBLE) {
                it.weekPriceTextView?.text = (priceModel?.priceWeekly ?: 0).applyPercentage().toLong().toStringRupiahNoSpaces()
            }
        }
    }

    /**
     * Integer math truncates toward zero before formatting, e.g. 1,500,005 at 10% gives 150,000
     * (the 0.5 is dropped). The product is taken as a Long, so large prices do not overflow.
     */
    private fun Int.applyPercentage(): Int {
        return (this.toLong() * percentage / 100).toInt()
    }

    fun bindDownPaymentPrice(
            currentPriceModel: OwnerAdditionalPriceModel?
    ): DownPaymentPriceDialog {
        priceModel = currentPriceModel

        bottomSheetDialog?.apply {
            // A zero price hides its row; with a null model, null != 0 is true, so all five rows
            // stay visible.
            findViewById<LinearLayout>(R.id.monthPriceView)?.isVisible = priceModel?.priceMonthly != 0
            findViewById<LinearLayout>(R.id.quarterPriceView)?.isVisible = priceModel?.priceQuarterly != 0
            findViewById<LinearLayout>(R.id.semiAnnualPriceView)?.isVisible = priceModel?.priceSemiannually != 0
            findViewById<LinearLayout>(R.id.yearPriceView)?.isVisible = priceModel?.priceYearly != 0
            findViewById<LinearLayout>(R.id.weekPriceView)?.isVisible = priceModel?.priceWeekly != 0
        }

        // Only the first meta entry is read; when no option matches it, selectedPos stays 0 and
        // the first option is chosen.
        val metaPercentage = currentPriceModel?.meta?.getOrNull(0)?.value ?: 0
        var selectedPos = 0
        // The last matching option wins
        for ((index, percentage) in percentOptions.withIndex()) {
            if (percentage.replace("%", "") == metaPercentage) {
                selectedPos = index
            }
        }
        bottomSheetDialog?.findViewById<Spinner>(R.id.totalTypeSpinner)?.setSelection(selectedPos)

        return this
    }

    fun setConfirmListener(eventListener: (OwnerAdditionalPriceModel) -> Unit): DownPaymentPriceDialog{
        bottomSheetDialog?.findViewById<ButtonCV>(R.id.savePriceButton)?.setOnClickListener {
            // The reported model is new and carries only the percentage, not the prices bound
            // earlier.
            val downPaymentPriceModel = OwnerAdditionalPriceModel()
            downPaymentPriceModel.percentage = percentage

            eventListener(downPaymentPriceModel)
            // Set before dismiss so the dismiss listener receives true; closing the sheet any
            // other way leaves it false.
            confirmed = true
            bottomSheetDialog?.dismiss()
        }
        return this
    }

    fun setNumberPercentage(percent: Int) {
        // Changes only the stored value; the spinner and price texts are not updated, and the next
        // spinner selection replaces it.
        percentage = percent
    }

    fun setDismissListener(eventListener: (Boolean) -> Unit): DownPaymentPriceDialog {
        bottomSheetDialog?.setOnDismissListener(object: DialogInterface.OnDismissListener{
            override fun onDismiss(di: DialogInterface?) {
                eventListener(confirmed)
            }

        })
        return this
    }

    fun getCurrentSheetBehaviour(): BottomSheetBehavior<*>? {
        return sheetBehavior
    }

    fun getCurrentDialog(): Dialog? {
        return bottomSheetDialog
    }

    fun show() {
        bottomSheetDialog?.show()
        // Expands the sheet after showing it so that every price row is reachable without
        // dragging.
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
