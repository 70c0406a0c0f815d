/*
 * Shows unpaid payments in a RecyclerView that is driven by two view-model responses. A status
 * response empties the list, marks the adapter as loading and passes the response to the view
 * model. A payment-report response ends loading and redraws the list.
 */
package com.dormelor.pay.ui.fragments

import androidx.lifecycle.Observer
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentUnpaidPaymentReportBinding
import com.dormelor.pay.ui.adapters.PaymentReportAdapter
import com.dormelor.pay.viewModels.PaymentReportViewModel
import kotlinx.android.synthetic.main.fragment_unpaid_payment_report.*

class UnpaidPaymentReportFragment :
    MamiFragment<FragmentUnpaidPaymentReportBinding, PaymentReportViewModel>(
        PaymentReportViewModel::class
    ) {

    lateinit var adapter: PaymentReportAdapter

    override val bindingVariable = BR.viewModel

    override val layoutResource = R.layout.fragment_unpaid_payment_report

    // Both observers use the lateinit adapter, so the RecyclerView must be set up before they are
    // registered.
    override fun viewDidLoad() {
        setupBinding()
        setupRecyclerView()
        registerObserver()
    }

    private fun setupBinding() {
        binding.fragment = this
    }

    fun setupRecyclerView(){
        // With no attached context this block is skipped and the adapter is never assigned.
        context?.let {
            adapter = PaymentReportAdapter(
                it,
                viewModel.payments.value ?: arrayListOf()
            )
            unpaidPaymentReportRecyclerView.layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(it)
            unpaidPaymentReportRecyclerView.setHasFixedSize(true)
            unpaidPaymentReportRecyclerView.adapter = adapter
        }
    }

    fun registerObserver(){
        viewModel.statusResponse.observe(this, Observer {
            it?.let {
                // The list is emptied before the view model handles the new response.
                clearPayments()
                adapter.isLoading = true
                viewModel.handleResponsePaymentReport(it)
            }
        })

        viewModel.paymentReportResponse.observe(this, Observer {
            it?.let {
                adapter.isLoading = false
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun clearPayments(){
        viewModel.payments.value?.clear()
        adapter.notifyDataSetChanged()
    }
}
