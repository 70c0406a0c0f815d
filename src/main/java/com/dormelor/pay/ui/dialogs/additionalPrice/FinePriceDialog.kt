/*
 * Shows a bottom-sheet form for a fine: a price, a length and a time unit chosen from a spinner.
 * The view inflates its own layout and installs itself as the content of a BottomSheetDialog it
 * owns. Callers chain bindPriceView to prefill the fields, setConfirmListener and
 * setDismissListener to receive results, then show. The save callback builds an
 * OwnerAdditionalPriceModel from the current inputs, using the same two meta keys that
 * bindPriceView reads, so a saved model can be bound back in. The spinner keeps fineType up to
 * date and limits the total field to that unit's maximum.
 */
package com.dormelor.pay.ui.dialogs.additionalPrice

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogFinePriceBinding
import com.dormelor.pay.models.MetaAdditionalPriceModel
import com.dormelor.pay.models.OwnerAdditionalPriceModel

/**
 * Dialog for Fine Price Input
 */
class FinePriceDialog(context: Context) : FrameLayout(context) {

    /**
     * View binding of the dialog layout.
     */
    internal val binding: DialogFinePriceBinding = DialogFinePriceBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    var price: String = ""
    var note: String = ""
    internal var isEdited: Boolean = false
    @VisibleForTesting
    var fineType: String = "day"
        private set
    @VisibleForTesting
    var fineLength: Int = 1
        private set
    /**
     * Stored values for the spinner; the listener reads this array by spinner position, so it must
     * line up entry for entry with timeTypeLabels.
     */
    private val timeTypeKeys: Array<String> =
        resources.getStringArray(R.array.array_time_type)
    /**
     * Display labels shown in the spinner through the adapter.
     */
    private val timeTypeLabels: Array<String> =
        resources.getStringArray(R.array.array_time_type_string)
    @VisibleForTesting
    val currentDialog: BottomSheetDialog?
        get() = bottomSheetDialog
    internal val bottomSheetDialog = BottomSheetDialog(
        context,
        R.style.BottomSheetDialog
    )
    @VisibleForTesting
    val currentSheetBehaviour: BottomSheetBehavior<*>?
        get() = sheetBehavior
    /**
     * Stays null if the dialog's bottom-sheet frame is not found, in which case show() does not
     * force the expanded state.
     */
    private var sheetBehavior: BottomSheetBehavior<*>? = null

    // Index of the last time type key matching the current fine type, 0 if none matches
    private val fineTypeEnglish: Int
        get() {
            return timeTypeKeys.withIndex().lastOrNull { fineType == it.value }?.index ?: 0
        }

    init {
        // The content must be set first, because the bottom-sheet frame looked up next is only
        // available once the dialog has content.
        bottomSheetDialog.setContentView(this)
        bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.also {
            sheetBehavior = BottomSheetBehavior.from(it)
        }
        binding.priceTotalInputLayout?.bind {
            isInputRequired = true
            inputHint = "Biaya"
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        binding.totalInputLayout?.bind {
            isInputRequired = true
            inputHint = "Total"
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        binding.savePriceButton?.bind { }
        binding.totalTypeSpinner?.also {
            val adapter =
                ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, timeTypeLabels)
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    // Position indexes the keys array, not the labels, so the stored type is the
                    // key at the chosen row.
                    fineType = timeTypeKeys[position] ?: "day"
                    val maxNumber = MetaAdditionalPriceModel.getMaxNumberType(fineType)
                    // Only fineLength is checked, not the field's current text; for example, with
                    // fineLength 6 and a maximum of 4 for the new type, the total field is reset
                    // to 1 while fineLength stays 6.
                    if (fineLength !in 1..maxNumber) {
                        binding.totalInputLayout?.setMainInputValue("1")
                    }
                    // Caps the total field at the selected unit's maximum each time the unit
                    // changes.
                    binding.totalInputLayout?.setRangeNumberFilter(
                        1.0,
                        MetaAdditionalPriceModel.getMaxNumberType(fineType).toDouble()
                    )
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
            it.adapter = adapter
        }
        bottomSheetDialog.setCancelable(true)
    }

    // Bind price state to view
    fun bindPriceView(priceModel: OwnerAdditionalPriceModel?): FinePriceDialog {
        priceModel?.run {
            // A missing or zero price leaves the field empty and disables saving; any other value
            // is written into the field.
            if (this.price == null || this.price == 0) {
                binding.savePriceButton?.isEnabled = false
            } else binding.priceTotalInputLayout?.setMainInputValue(this.price.toString())
            // A present but empty meta list also disables saving; a null meta list does not.
            if (this.meta != null && this.meta!!.isEmpty()) {
                binding.savePriceButton?.isEnabled = false
            }
            this.meta?.map { metaModel ->
                when (metaModel.key) {
                    "fine_maximum_length" -> {
                        // A non-numeric value falls back to 1 for fineLength, but the raw text is
                        // still placed in the field.
                        fineLength = metaModel.value.toIntOrNull() ?: 1
                        binding.totalInputLayout?.setMainInputValue(metaModel.value)
                    }
                    "fine_duration_type" -> {
                        fineType = metaModel.value
                        // An unknown type string selects the first spinner row.
                        binding.totalTypeSpinner?.setSelection(fineTypeEnglish)
                    }
                    else -> Unit
                }
            }
        } ?: binding.apply {
            // With no model at all, saving starts disabled.
            savePriceButton?.isEnabled = false
        }
        return this
    }

    /**
     * Show the dialog
     */
    fun show() {
        bottomSheetDialog.show()
        // Expands the sheet fully after showing so the whole form is visible.
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // Set listener invoked when the price is saved
    fun setConfirmListener(eventListener: (OwnerAdditionalPriceModel) -> Unit): FinePriceDialog {
        binding.savePriceButton?.setOnClickListener {
            eventListener.invoke(
                OwnerAdditionalPriceModel(
                    price = binding.priceTotalInputLayout?.getCurrentMainInputValue()?.toIntOrNull(),
                    meta = listOf(
                        MetaAdditionalPriceModel(
                            key = "fine_maximum_length",
                            value = (binding.totalInputLayout?.getCurrentMainInputValue()?.toIntOrNull()
                                ?: fineLength).toString()
                        ),
                        MetaAdditionalPriceModel(
                            key = "fine_duration_type",
                            value = fineType
                        )
                    )
                )
            )
        }
        return this
    }

    // Set dismiss listener
    fun setDismissListener(eventListener: (isEdited: Boolean) -> Unit): FinePriceDialog {
        // Registering again replaces the earlier dismiss listener, so only the latest callback
        // runs.
        bottomSheetDialog.setOnDismissListener {
            eventListener.invoke(this.isEdited)
        }
        return this
    }

    companion object

}
