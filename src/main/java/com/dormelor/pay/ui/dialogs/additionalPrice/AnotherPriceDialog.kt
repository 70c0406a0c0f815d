/*
 * A FrameLayout that puts itself into a bottom sheet dialog to collect a name and a price for an
 * extra charge. Construction inflates the layout into the view, makes the view the sheet's
 * content, looks up the sheet container to get its behavior, and binds both inputs with
 * PriceInputBinder. The setup methods return this, so callers chain bindPriceModelLayout,
 * setConfirmListener and setDismissListener before show. On save, the current priceName and
 * priceValue fields are packed into an OwnerAdditionalPriceModel.
 */
package com.dormelor.pay.ui.dialogs.additionalPrice

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogAnotherPriceBinding
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import unnamed.PriceInputBinder

/**
 * Add any another price value
 *
 * ```
 *  AnotherPriceDialog(context)
 *      .show()
 * ```
 */
class AnotherPriceDialog(context: Context) : FrameLayout(context) {

    internal val bottomSheetDialog: BottomSheetDialog? =
        BottomSheetDialog(context, R.style.BottomSheetDialog)

    /**
     * Inflated with attachToRoot true, so the inputs become children of this view. It must be
     * declared before init, because init runs after the earlier initializers and uses binding.
     */
    internal val binding = DialogAnotherPriceBinding
        .inflate(LayoutInflater.from(context), this, true)

    @VisibleForTesting
    fun getCurrentDialog(): BottomSheetDialog? {
        return bottomSheetDialog
    }

    private var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    @VisibleForTesting
    fun getCurrentSheetBehaviour(): BottomSheetBehavior<*>? {
        return sheetBehavior
    }

    var isValid: Boolean = false
    var priceName: String = ""
    /**
     * Starts as "0", so saving without a price gives DEFAULT_VALUE.
     */
    var priceValue: String = DEFAULT_VALUE.toString()

    init {
        // The content is set first, so that the design_bottom_sheet lookup below finds the
        // container; if the lookup fails, sheetBehavior stays null and show does not expand.
        bottomSheetDialog?.setContentView(this)

        bottomSheetDialog
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                sheetBehavior = BottomSheetBehavior.from(it)
            }

        // Both inputs use the same binder class, told apart by the last argument.
        binding.priceNameInputLayout
            ?.bind(PriceInputBinder(context, this, 0))

        binding.totalPriceInputLayout
            ?.bind(PriceInputBinder(context, this, 1))

        binding.savePriceButton?.bind {

        }

        // Back or an outside touch can close the sheet, which fires the dismiss listener.
        bottomSheetDialog?.setCancelable(true)

    }

    fun show() {
        bottomSheetDialog?.show()
        // Expands after show, so the whole sheet appears rather than only its peek height.
        sheetBehavior?.state = (BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * This replaces any earlier save listener and does not close the dialog. "15000" gives 15000;
     * "" or "abc" gives DEFAULT_VALUE.
     */
    fun setConfirmListener(eventListener: (OwnerAdditionalPriceModel) -> Unit) : AnotherPriceDialog {
        binding.savePriceButton?.setOnClickListener {
            eventListener.invoke(
                OwnerAdditionalPriceModel(
                name = priceName,
                price = priceValue.toIntOrNull() ?: DEFAULT_VALUE
            ))
        }

        return this
    }

    /**
     * Disables save when the model is null, its name is null or blank, or its price is null or 0.
     * For example, a name "Parking" with price 0 fills in the name, leaves the price empty and
     * disables save. This method never enables the button.
     */
    fun bindPriceModelLayout(priceModel: OwnerAdditionalPriceModel?) : AnotherPriceDialog {

        if (priceModel != null) {

            priceModel.name?.takeIf { it.isNotBlank() }?.let {
                binding.priceNameInputLayout?.let { layout -> layout.setMainInputValue(it) }
            } ?: let {
                binding.savePriceButton?.isEnabled = false
            }

            priceModel.price?.takeIf { it != DEFAULT_VALUE }?.let {
                binding.totalPriceInputLayout?.let { layout -> layout.setMainInputValue(priceModel.price.toString()) }
            } ?: let {
                binding.savePriceButton?.isEnabled = false
            }

        } else {
            binding.savePriceButton?.isEnabled = false
        }

        return this
    }

    fun setDismissListener(eventListener: (isCancelled: Boolean) -> Unit) : AnotherPriceDialog {
        bottomSheetDialog?.setOnDismissListener {
            // The listener always gets true, whether the user or code closed the sheet.
            eventListener.invoke(true)
        }

        return this
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
