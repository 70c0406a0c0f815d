/*
 * Shows a room's payment schedules for one selected year in a list, with a year picker, and
 * handles opening a schedule's detail and sending a payment reminder. viewDidLoad builds the
 * adapter over the shared schedules list, wires the list and the year spinner, asks the view model
 * for the current year's contract, then observes its responses. A year change or reloadData clears
 * schedules and requests again, and each contract response merges its schedules into that same
 * list before the adapter is notified.
 */
package com.dormelor.pay.ui.fragments

import android.view.View
import android.widget.ArrayAdapter
import com.weldelin.dabang.core.ui.fragments.BaseSupportFragment
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.FragmentPaymentTenantBinding
import com.dormelor.pay.interfaces.ConfirmationListener
import com.dormelor.pay.models.SchedulePaymentModel
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity
import com.dormelor.pay.ui.adapters.DetailPaymentAdapter
import com.dormelor.pay.ui.dialogs.BottomConfirmationV3Dialog
import com.dormelor.pay.ui.views.LinearLayoutManagerWithoutScroll
import com.dormelor.pay.viewModels.DetailTenantViewModel
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_payment_tenant.*
import org.jetbrains.anko.sdk23.listeners.onItemSelectedListener

class PaymentTenantFragment : BaseSupportFragment<FragmentPaymentTenantBinding, DetailTenantViewModel>(DetailTenantViewModel::class) {

    override val layoutResource = R.layout.fragment_payment_tenant

    override val bindingVariable = BR.viewModel

    /**
     * Must be assigned before setupRecyclerView and loadPaymentContract read it; reloadData checks
     * isInitialized to decide between a light reload and a full setup.
     */
    lateinit var adapter: DetailPaymentAdapter

    /**
     * First year the spinner offers; the list runs from here to yearSpan years past selectedYear.
     */
    private val startYear = 2019
    private val yearSpan = 30

    /**
     * Starts at the device's current year and changes only when the spinner picks a different
     * year.
     */
    private var selectedYear = Calendar.getInstance().get(Calendar.YEAR)
    private val years = arrayListOf(startYear.toString())

    private var schedules: ArrayList<SchedulePaymentModel> = arrayListOf()

    /**
     * Order matters: the adapter is created first, the list and spinner are wired to it, and only
     * then is data requested.
     */
    override fun viewDidLoad() {
        setAdapterRecyclerView()
        setupRecyclerView()
        setupYearSpinner()
        loadPaymentContract()
        registerObserver()
    }

    private fun loadPaymentContract() {
        showLoadingBar()
        // Cleared again by the isLoading observer as soon as the view model posts any non-null
        // loading value.
        adapter.isLoading = true
        viewModel.paymentContract(selectedYear)
    }

    fun registerObserver() {
        viewModel.isLoading.observe(this, { loading ->
            if (loading != null) {
                adapter.isLoading = false
                if (loading) {
                    showLoadingBar()
                } else {
                    hideLoadingBar()
                }
            }
        })

        viewModel.sendReminderResponse.observe(this, { response ->
            if (response != null) {
                viewModel.handleSendReminderResponse(response)
            }
        })

        // A raw payment response is only passed back to the view model, which turns it into
        // paymentContractResponse, observed next.
        viewModel.paymentResponse.observe(this, { response ->
            if (response != null) {
                viewModel.handlePaymentContractResponse(response)
            }
        })

        viewModel.paymentContractResponse.observe(this, { response ->
            if (response != null) {
                response.schedules?.let { schedules ->
                    showSchedules(schedules)
                }
            }
        })
    }

    fun showLoadingBar() {
        progressBar?.visibility = View.VISIBLE
    }

    fun hideLoadingBar() {
        progressBar?.visibility = View.GONE
    }

    /**
     * The count label shows the size of this response, while the list keeps every schedule not
     * already present, so repeated responses for one year add no duplicates.
     */
    private fun showSchedules(payments: List<SchedulePaymentModel>) {
        paymentCountTextView.text = getString(R.string.title_schedule_count, payments.size)
        payments.forEach { payment ->
            if (payment !in schedules) {
                schedules.add(payment)
            }
        }
        // schedules is the same list handed to the adapter as items, so notifying is enough to
        // show the merged rows.
        adapter.notifyDataSetChanged()
        // With no rows the list is hidden and the empty-invoice text shown instead.
        detailPaymentRecyclerView.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
        emptyInvoiceTextView.visibility = if (detailPaymentRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Without a context the adapter stays unassigned.
     */
    fun setAdapterRecyclerView() {
        context?.also {
            adapter = DetailPaymentAdapter(
                context = it,
                items = schedules,
                itemClickListener = { schedulePaymentModel -> openDetailPayment(schedulePaymentModel) },
                sendReminderClickListener = { schedule -> showConfirmationSendReminder(schedule.id) }
            )
        }
    }

    private fun setupRecyclerView() {
        detailPaymentRecyclerView.layoutManager = LinearLayoutManagerWithoutScroll(requireContext())
        detailPaymentRecyclerView.adapter = adapter
        detailPaymentRecyclerView.isNestedScrollingEnabled = false
    }

    private fun setupYearSpinner() {
        context?.also {
            // Offer every year from startYear up to yearSpan years after the current one
            val currentYearPosition = selectedYear - startYear + yearSpan
            years.clear()
            for (year in 0..currentYearPosition) {
                years.add("${startYear + year}")
            }
            yearTextView.text = selectedYear.toString()
            yearSpinner?.onItemSelectedListener {
                onItemSelected { parent, view, position, id ->
                    if (viewModel.paymentResponse.value != null) {
                        yearTextView.text = years[position]
                        // Hides the spinner's own item view so the year appears only in
                        // yearTextView.
                        view?.visibility = View.GONE
                        // Choosing the year already loaded changes nothing; another year empties
                        // the list and loads that year's contract.
                        if (years[position].toInt() != selectedYear) {
                            selectedYear = years[position].toInt()
                            schedules.clear()
                            loadPaymentContract()
                        }
                    }
                }
            }
            val adapter = ArrayAdapter(it, android.R.layout.simple_spinner_item, years)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            yearSpinner.adapter = adapter
            // For 2024 this selects index 5 of the list.
            yearSpinner.setSelection(years.indexOf(selectedYear.toString()))
        }
    }

    private fun openDetailPayment(payment: SchedulePaymentModel) {
        MamiApp.app.sendEventToFirebase(
            eventName = "Pay_Open_Detail_Payment",
            eventId = "Detail Tenant",
            value = "Open Detail Payment"
        )
        // Passed on as a string, or null when no room id is set.
        val roomId = viewModel.roomId.value
        DetailBillingActivity.fragmentStartActivity(this, payment.id, isBillingMode = false, roomId = roomId?.toString())
    }

    /**
     * Only confirming in the dialog sends the reminder; cancelling does nothing.
     */
    fun showConfirmationSendReminder(paymentId: Int) {
        val confirmationListener = object : ConfirmationListener {
            override fun onConfirm() {
                viewModel.sendReminder(paymentId)
            }

            override fun onCancel() {

            }
        }

        BottomConfirmationV3Dialog(
            context = requireContext(),
            message = getString(R.string.action_notify_tenant_to_pay),
            warning = getString(R.string.msg_send_reminder_question),
            nextMessage = getString(R.string.action_reminder),
            cancelMessage = getString(R.string.action_cancel),
            listener = confirmationListener
        ).show()

    }

    fun reloadData() {
        schedules.clear()
        // If setup never ran, the full viewDidLoad sequence is run instead.
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
            loadPaymentContract()
        } else {
            viewDidLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
