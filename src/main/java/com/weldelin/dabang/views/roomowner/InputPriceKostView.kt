/*
 * A price field for a kost listing with a checkbox that switches it between editable and inactive.
 * Toggling the box runs applyEditableState. That recolors the title, enables or greys the input,
 * and hides any error while inactive, using hadError to bring it back on reactivation.
 * NumberTextWatcher formats the typed price with separators. Validation and reading strip the dots
 * before parsing, and an unchecked box always reads as 0.
 */
package com.weldelin.dabang.views.roomowner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatCheckBox
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.NumberTextWatcher
import com.weldelin.dabang.databinding.PartialInputPriceKostBinding
import com.weldelin.dabang.helper.extensions.setupCheckBoxTheme
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.dormelor.pay.helpers.setErrorView
import com.dormelor.pay.helpers.toStringRupiahNoSpaces

/**
 * This class to show the input price with editable checkbox view, the parent can control the style of view.
 * A view that contains a price input with a $Rp$ mark, and a checkbox is placed above
 */
class InputPriceKostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A snapshot of whether the error text was visible at the moment the box was unchecked.
     * Checking the box again shows or hides the error from this value.
     */
    public var hadError = false

    internal var binding: PartialInputPriceKostBinding

    init {
        // attachToRoot is true, so the layout is inflated directly into this FrameLayout.
        binding = PartialInputPriceKostBinding.inflate(LayoutInflater.from(context), this, true)
        setupEditableCheckbox(true)
    }

    private fun setTitleColor(isCheked: Boolean) {
        val titleColor =
            if (isCheked) ColorPalette.MINE_SHAFT else ColorPalette.DUSTY_GRAY
        binding.titleInputPrice.setTextColor(titleColor)
    }


    /**
     * Called with true from init and with false from setActiveDisableCheckbox. Each time, it
     * reinstalls the listener that drives applyEditableState.
     */
    private fun setupEditableCheckbox(isEnabled: Boolean) {
        binding.editableCheckBox.setupCheckBoxTheme(
            isEnabled,
            onCheked = { isChecked ->
                applyEditableState(this, isChecked)
            }
        )
    }

    public fun checkErrorRangePrice(
        minimal: Int,
        maximal: Int,
        errorMessageRange: String
    ): String {
        // Dots are stripped before parsing, for example "1.500.000" becomes "1500000".
        val price = binding.inputPriceEditText.text?.toString()?.replace(".", "")

        return when {
            // Null text reports no error, while empty text reports the empty-price message.
            price == null -> ""
            price.isEmpty() -> context.resources.getString(R.string.msg_validation_empty_price)
            (price.toLong() < minimal) || (price.toLong() > maximal) -> {
                // errorMessageRange needs two placeholders, for the minimum and the maximum. For
                // example, with 500000 to 10000000, "450.000" parses to 450000, which is below the
                // minimum, so both bounds are formatted in as rupiah.
                errorMessageRange.format(
                    minimal.toLong().toStringRupiahNoSpaces(),
                    maximal.toLong().toStringRupiahNoSpaces()
                )
            }
            else -> ""
        }
    }

    @VisibleForTesting
    public fun getEditableCheckBox(): AppCompatCheckBox {
        return binding.editableCheckBox
    }

    @VisibleForTesting
    public fun getInputPriceEditText(): EditText {
        return binding.inputPriceEditText
    }

    public fun getPriceValue(): Int {
        return if (isActiveInput()) {
            // Returns 0 when the checkbox is unchecked, whatever the field holds; an active field
            // with empty or unparsable text also gives 0.
            binding.inputPriceEditText.text?.toString()?.replace(".", "")?.toIntOrNull() ?: DEFAULT_PRICE_VALUE
        } else {
            DEFAULT_PRICE_VALUE
        }
    }

    @VisibleForTesting
    public fun getTextErrorView(): TextView {
        return binding.textErrorView
    }

    public fun isActiveInput(): Boolean {
        return binding.editableCheckBox.isChecked
    }

    public fun isError(): Boolean {
        // The check reads only the current visibility. An error hidden by unchecking counts as
        // none here, even though hadError keeps it.
        return binding.textErrorView.visibility == View.VISIBLE
    }

    /**
     * Forces the box checked and reinstalls its theme disabled. Taps on frameDisableCheckBox then
     * go to onClickCheckBox.
     */
    public fun setActiveDisableCheckbox(onClickCheckBox: (View) -> Unit) {
        with(binding) {
            editableCheckBox.isChecked = true
            setupEditableCheckbox(false)
            frameDisableCheckBox.visibility = View.VISIBLE
            frameDisableCheckBox.setOnClickListener {
                onClickCheckBox.invoke(it)
            }
        }
    }

    /**
     * Sets the editable checkbox to checked
     */
    public fun setEditableChecked() {
        binding.editableCheckBox.isChecked = true
    }

    /**
     * Null or empty clears the error look and text; anything else shows it. hadError is not
     * touched here.
     */
    public fun setError(
        messageError: String?
    ) {
        binding.apply {
            if (messageError.isNullOrEmpty()) {
                inputPriceEditText.setErrorView(false)
                textErrorView.visibility = View.GONE
            } else {
                inputPriceEditText.setErrorView()
                textErrorView.visibility = View.VISIBLE
                textErrorView.text = messageError
            }
        }
    }

    /**
     * When disabled with a callback, the field stays enabled but unfocusable, so a tap runs the
     * callback instead of opening typing. Without a callback, it is fully disabled. Enabling sets
     * isEnabled and the colors only, so focusability and any click listener from an earlier call
     * remain.
     */
    public fun setPriceEnabled(isEnabled: Boolean, onClickEditText: (() -> Unit)? = null) {
        with(binding) {
            if (isEnabled) {
                inputPriceEditText.isEnabled = true
                inputPriceEditText.setTextColor(ColorPalette.MINE_SHAFT)
                rupiahTextView.setTextColor(ColorPalette.MINE_SHAFT)
            } else {
                inputPriceEditText.setTextColor(ColorPalette.DUSTY_GRAY)
                rupiahTextView.setTextColor(ColorPalette.DUSTY_GRAY)
                if (onClickEditText != null) {
                    inputPriceEditText.run {
                        isFocusable = false
                        isClickable = true
                        setOnClickListener {
                            onClickEditText.invoke()
                        }
                    }
                } else {
                    binding.inputPriceEditText.isEnabled = false
                }
            }
        }
    }

    public fun setPriceValue(price: String) {
        // setText passes through any text watchers added by setupPriceInputView, so the validator
        // can run here too.
        binding.inputPriceEditText.setText(price)
    }

    /**
     * The validator receives the digits without dots plus a callback, and whatever it passes back
     * becomes setError's message. Each call adds another watcher.
     */
    public fun setupPriceInputView(
        title: String,
        validator: ((String, (String) -> Unit) -> Unit)? = null,
        additionalInfo: String? = null
    ) {
        with(binding) {
            titleInputPrice.setText(title)
            inputPriceEditText.addTextChangedListener(
                NumberTextWatcher(inputPriceEditText, "#,###") newValue@{ price ->
                    validator?.invoke(price.replace(".", "")) {
                        setError(it)
                    }
                }
            )
            // The alert is shown only for non-null info; otherwise its visibility is left
            // unchanged.
            additionalInfo?.let {
                alertCV.visibility = View.VISIBLE
                alertCV.bind {
                    alertDescription = it
                }
            }
        }
    }
    companion object {
        const val DEFAULT_PRICE_VALUE = 0

        /**
         * Example: with the error shown, unchecking sets hadError to true and hides the error, and
         * checking again shows it. setPriceEnabled is called without a callback, so unchecking
         * fully disables the input.
         */
        private fun applyEditableState(view: InputPriceKostView, isEditable: Boolean)  {
            view.setTitleColor(isEditable)
            view.setPriceEnabled(isEditable)
            if (isEditable) {
                view.binding.textErrorView.visibility = if (view.hadError)  View.VISIBLE else View.GONE
                view.binding.inputPriceEditText.setErrorView(view.hadError)
            } else {
                view.hadError = view.binding.textErrorView.visibility == View.VISIBLE
                view.binding.textErrorView.visibility = View.GONE
                view.binding.inputPriceEditText.setErrorView(false)
            }
        }
    }
}
