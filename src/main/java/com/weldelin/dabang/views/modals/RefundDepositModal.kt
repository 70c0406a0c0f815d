/*
 * Shows a refund modal with the bank name, account number and account owner held in a State, and
 * forwards the submit button's click to the state's callback. create runs the caller's init on a
 * new State and stores it with bind, so the values exist before onViewCreated reads them.
 * RefundDepositModalSetup runs first; then a main-dispatcher coroutine writes the three texts and
 * the submit listener.
 */
package com.weldelin.dabang.views.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.databinding.ModalRefundDepositBinding
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RefundDepositModal : BaseModalCV() {
    @VisibleForTesting
    lateinit var binding: ModalRefundDepositBinding
    /**
     * Swapped out by bind. It must be set before the view is created, because onViewCreated reads
     * the texts from it only once.
     */
    internal var state = State()

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ModalRefundDepositBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun bind(state: State) {
        this.state = state
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Button labels and clicks, the bank texts and the rounded border.
        RefundDepositModalSetup(this).setup()
        launch(Dispatchers.Main) {
            with(binding) {
                refundBankNameValueTextView.text = state.bankName
                refundBankAccountNumberValueTextView.text = state.bankNumber
                refundBankAccountTenantValueTextView.text = state.bankOwner
                // The callback is looked up at click time, so a later bind changes which one runs.
                // A null onClickSubmit makes the click do nothing.
                submitRefundButton.setOnClickListener { state.onClickSubmit?.invoke() }
            }
        }
    }

    companion object {
        fun create(init: (State) -> Unit): RefundDepositModal {
            val state = State().apply(init)

            return RefundDepositModal().apply {
                bind(state)
            }
        }
    }

    class State: ComponentState() {
        var bankName: String? = ""
        var bankNumber: String? = ""
        var bankOwner: String? = ""
        var onClickSubmit: (() -> Unit)? = null
    }
}
