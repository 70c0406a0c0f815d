/*
 * Shows a bank name, account number and account holder in a horizontal row, with an optional
 * action label whose click calls back to the caller. The component starts from an empty State from
 * initState, and render copies each State field into the inflated views. The VisibleForTesting
 * helpers read those views back as strings or trigger the action click.
 */
package com.dormelor.pay.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.dormelor.pay.databinding.ComponentBankInfoBinding

class BankInfoComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = defaultValue,
) : LinearContainer<BankInfoComponent.State>(
    context,
    attributeSet,
    defStyle,
) {

    /**
     * Inflated once in init with this component as the parent, so the layout's views sit inside
     * this row.
     */
    val binding: ComponentBankInfoBinding

    init {
        setContainerParams(width = MATCH_PARENT, height = WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL

        binding = ComponentBankInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {

            bankNameTextView.text = state.bankName

            accountNumberTextView.text = state.accountNumber

            accountHolderTextView.text = state.accountHolder

            // The label is visible only when its text is non-empty, so null or empty text both
            // hide it.
            actionTextView.isVisible = state.actionText?.isNotEmpty() ?: false
            // Text and listener are replaced only when actionText is non-null. With null, the view
            // is hidden but keeps whatever text and listener an earlier render set.
            state.actionText?.let { actionText ->
                this.actionTextView.text = actionText
                // The lambda reads actionClick from this render's State when clicked, so a null
                // callback makes the click do nothing.
                this.actionTextView.setOnClickListener { state.actionClick?.invoke() }
            }
        }
    }

    @VisibleForTesting
    fun performActionClick() {
        binding.actionTextView.performClick()
    }

    @VisibleForTesting
    fun getBankNameText() = binding.bankNameTextView.text.toString()

    @VisibleForTesting
    fun getAccountNumberText() = binding.accountNumberTextView.text.toString()

    @VisibleForTesting
    fun getAccountHolderText() = binding.accountHolderTextView.text.toString()

    @VisibleForTesting
    fun getActionText() = binding.actionTextView.text.toString()

    class State {
        var bankName: String? = null
        var accountNumber: String? = null
        var accountHolder: String? = null
        var actionText: String? = null
        var actionClick: (() -> Unit)? = null
    }

    companion object {
        /**
         * Default defStyle handed to LinearContainer when a caller omits it.
         */
        const val defaultValue = 0
    }
}
