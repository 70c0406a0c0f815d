/*
 * Shows the paid payment report as a list built on the view model's payments list. On load, the
 * fragment binds itself to the layout, registers its observers and then creates the adapter. A new
 * status response clears the shown payments, switches the adapter to loading and passes the
 * response to the view model. A payment report response ends loading and redraws the list.
 */
package com.dormelor.pay.ui.fragments

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentPaidPaymentReportBinding
import com.dormelor.pay.ui.adapters.PaymentReportAdapter
import com.dormelor.pay.viewModels.PaymentReportViewModel
import kotlinx.android.synthetic.main.fragment_paid_payment_report.*

class PaidPaymentReportFragment : MamiFragment<FragmentPaidPaymentReportBinding, PaymentReportViewModel>(
    PaymentReportViewModel::class
) {

    override val layoutResource: Int
        get() = R.layout.fragment_paid_payment_report

    override val bindingVariable: Int
        get() = BR.viewModel

    lateinit var adapter: PaymentReportAdapter

    override fun viewDidLoad() {
        bindFragment()
        registerObserver()
        setupRecyclerView()
    }

    private fun bindFragment() {
        binding.fragment = this
    }

    fun setupRecyclerView() {
        val context = this.context ?: return
        // The adapter shares the view model's payments list, or a new empty one when that is null,
        // so clearing or filling that list changes the rows shown.
        adapter = PaymentReportAdapter(context, viewModel.payments.value ?: arrayListOf(), true)
        paidPaymentReportRecyclerView.layoutManager = LinearLayoutManager(context)
        paidPaymentReportRecyclerView.setHasFixedSize(true)
        paidPaymentReportRecyclerView.adapter = adapter
    }

    fun registerObserver() {
        // Each non-null status starts a fresh load.
        viewModel.statusResponse.observe(this, Observer {
            it?.let {
                clearPayments()
                adapter.isLoading = true
                viewModel.handleResponsePaymentReport(it)
            }
        })

        viewModel.paymentReportResponse.observe(this, Observer {
            it?.let {
                // Rows are redrawn from the shared list, which the view model is expected to have
                // filled.
                adapter.isLoading = false
                adapter.notifyDataSetChanged()
            }
        })
    }

    // Empties the shown payments before a new report is loaded
    private fun clearPayments() {
        viewModel.payments.value?.clear()
        adapter.notifyDataSetChanged()
    }
}
