/*
 * A modal for entering an amount, with an input field and a save button, set up from a State built
 * through create's DSL. onViewCreated binds the field with the state's hint and text, disables the
 * button and sizes the modal to its content. Every text change strips non-digits into amountValue
 * and validates it against currentAmount and MIN_VALUE..MAX_VALUE. The resulting error is shown on
 * the field, and save is enabled only when there is no error. A click hands the current
 * amountValue to the state's onButtonClicked.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.databinding.CvEditBaseAmountBinding
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditBaseAmountModalCV : BaseModalCV() {

    internal lateinit var binding: CvEditBaseAmountBinding

    @VisibleForTesting
    var amountValue: Int = 0

    @VisibleForTesting
    var currentAmount: Int = 0

    internal var state = State()

    init {
        setFragmentRes(R.layout.cv_edit_base_amount)
    }

    /**
     * This must run before onViewCreated, which reads hint, text and button settings from state.
     */
    fun bindCustomState(state: State) {
        this.state = state
    }

    internal var amountText: String = ""

    @VisibleForTesting
    fun getErrorText(amount: Int, current: Int): String? {
        return when {
            amount == 0 -> {
                requireContext().getString(R.string.feature_manage_contract_msg_empty_base_amount)
            }
            amount == current -> {
                ""
            }
            amount !in MIN_VALUE..MAX_VALUE -> {
                requireContext().getString(R.string.feature_manage_contract_msg_base_amount_out_of_range)
            }
            else -> null
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = CvEditBaseAmountBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launch(Dispatchers.Main) {
            // amountText is given as the field's footer when this runs, and each change overwrites
            // it with the raw typed text.
            setInputFieldView(state.hint, state.text, null, amountText) { text ->
                amountText = text
                // "1,500,000" filters to "1500000" and parses to 1500000. Empty input, or digits
                // beyond Int range, falls back to 0 and gets the empty-amount message.
                amountValue = text.filter { it.isDigit() }.toIntOrNull() ?: 0
                val errorText = getErrorText(amountValue, currentAmount)
                binding.amounEditText.bindErrorText(errorText)
                setButtonView(errorText == null, state.btnText.orEmpty(), state.onButtonClicked)
            }
            // Save stays disabled until the first change produces a valid amount.
            setButtonView(false, state.btnText.orEmpty(), state.onButtonClicked)
            setupModalHeight(binding.root, false)
        }
    }

    /**
     * Returns the display height in pixels and is only used when the modal is expanded.
     */
    internal fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    internal fun setButtonView(isEnabled: Boolean, text: String, onButtonClicked: ((Int) -> Unit)?) {
        binding.saveButton.bind {
            buttonText = text
            this.isEnabled = isEnabled
            // amountValue is read when the button is clicked, not when this is bound, so the
            // latest parsed amount is sent.
            onClickListener = { onButtonClicked?.invoke(amountValue) }
        }
    }

    internal fun setInputFieldView(
        hint: String?,
        text: String?,
        errorText: String?,
        helperText: String?,
        onTextChanged: (String) -> Unit
    ) {
        binding.amounEditText.bind {
            inputHint = hint
            inputText = text
            inputErrorText = errorText
            inputFooter = helperText
            onAfterTextChangedListener = onTextChanged
        }
    }

    // Stretches the modal to the window height when expanded, wraps its content otherwise
    internal fun setupModalHeight(view: View, isExpanded: Boolean): Job = launch(Dispatchers.Main) {
        val layoutParams = view.layoutParams
        layoutParams.height = if (isExpanded) getWindowHeight() else ViewGroup.LayoutParams.WRAP_CONTENT
        // Assigning the params back makes the view request a new layout; changing the height field
        // alone would not.
        view.layoutParams = layoutParams
    }

    companion object {
        /**
         * The bounds are inclusive: 50_000 and 100_000_000 both pass the range check.
         */
        const val MIN_VALUE = 50_000

        const val MAX_VALUE = 100_000_000

        /**
         * Builds a State by applying init to a new instance and binds it before the modal is
         * shown.
         */
        fun create(init: (EditBaseAmountModalCV.State.() -> Unit)): EditBaseAmountModalCV = EditBaseAmountModalCV().apply {
            bindCustomState(State().apply(init))
        }
    }

    class State : BaseModalCV.ModalBaseState() {
        var hint: String? = null
        var text: String? = null
        var btnText: String? = null
        var onButtonClicked: ((Int) -> Unit)? = null
    }
}
