/*
 * Bottom sheet view for entering one deposit amount, built the same way as AnotherPriceDialog. The
 * save button is turned on and off by the input's change listener, so it is enabled only while the
 * input is not blank. bindPriceView can prefill an amount, and the confirm listener reads the
 * input at click time.
 */
package com.dormelor.pay.ui.dialogs.additionalPrice

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogDepositPriceBinding
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import com.dormelor.pay.models.OwnerTypePriceModel

/**
 * Add deposit price value
 * ```
 *  DepositPriceDialog(this)
 *       .show()
 *
 *       or
 *
 *  DepositPriceDialog(this)
 *       .bindPriceView(OwnerAdditionalPriceModel)
 *       .show()
 * ```
 */
class DepositPriceDialog(context: Context) : FrameLayout(context) {

    internal val bottomSheetDialog: BottomSheetDialog? =
        BottomSheetDialog(context, R.style.BottomSheetDialog)

    /**
     * Declared before init, which uses binding to wire the input and the button.
     */
    internal val binding = DialogDepositPriceBinding
        .inflate(LayoutInflater.from(context), this, true)

    @VisibleForTesting
    fun getCurrentDialog(): Dialog? {
        return bottomSheetDialog
    }

    private var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    @VisibleForTesting
    fun getCurrentSheetBehaviour(): BottomSheetBehavior<*>? {
        return sheetBehavior
    }

    init {
        bottomSheetDialog?.setContentView(this)
        // Runs after setContentView so that the sheet container exists; if it is missing, show
        // skips expanding.
        bottomSheetDialog
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                sheetBehavior = BottomSheetBehavior.from(it)
            }

        binding.depositPriceInputLayout?.bind {
            // Runs on every change, so a button disabled by bindPriceView turns on once the user
            // types. "5" enables it; "" or "  " disables it.
            onInputChangeListener = { value, _ ->
                binding.savePriceButton?.isEnabled = value.isNotBlank()
            }
        }

        binding.savePriceButton?.bind {

        }

        bottomSheetDialog?.setCancelable(true)
    }

    fun show() {
        bottomSheetDialog?.show()
        // Expands after show, so the full sheet is visible.
        sheetBehavior?.state = (BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * The name is always TYPE_DEPOSIT_PRICE; a non-numeric input becomes DEFAULT_VALUE, for
     * example "abc" gives 0.
     */
    fun setConfirmListener(eventListener: (OwnerAdditionalPriceModel?) -> Unit) : DepositPriceDialog {
        // The input is read when the button is clicked, not from a stored field.
        binding.savePriceButton?.setOnClickListener {
            eventListener.invoke(
                OwnerAdditionalPriceModel(
                    name = OwnerTypePriceModel.TYPE_DEPOSIT_PRICE,
                    price = binding.depositPriceInputLayout?.getCurrentMainInputValue()?.toIntOrNull() ?: DEFAULT_VALUE
                )
            )

        }

        return this
    }

    fun bindPriceView(priceModel: OwnerAdditionalPriceModel?) : DepositPriceDialog {
        // An Int price never turns into a blank string, so save is disabled only when the model or
        // its price is null; a price of 0 is prefilled as "0".
        priceModel?.price?.toString()?.takeIf { it.isNotBlank() }?.let {
            binding.depositPriceInputLayout?.let { layout -> layout.setMainInputValue(it) }
        } ?: let {
            binding.savePriceButton?.isEnabled = false
        }
        return this
    }

    fun setDismissListener(eventListener: (isCancelled: Boolean) -> Unit) : DepositPriceDialog {
        bottomSheetDialog?.setOnDismissListener {
            // The listener always gets true, whatever closed the sheet.
            eventListener.invoke(true)
        }

        return this
    }

    companion object {
        /**
         * Used when the input cannot be parsed as an Int.
         */
        const val DEFAULT_VALUE: Int = 0
    }

}
