/*
 * Shows a tenant's bill for a rented room. On load it registers LiveData observers, hands the
 * launching intent to the view model and asks it to load the invoice schedule. Invoice responses
 * come back through an observer and go to the view model; it publishes an invoice model, which
 * rebuilds the cost list and the paid/unpaid styling. The screen opens a finish-contract form and
 * an invoice page for results. A successful form closes this screen and passes the outcome on, and
 * any return from the invoice page reloads the schedule.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityDetailBillBinding
import com.weldelin.dabang.viewModels.BillMyKostViewModel
import com.dormelor.pay.models.CostComponentModel
import com.dormelor.pay.ui.activities.InvoiceActivity
import kotlinx.android.synthetic.main.activity_detail_bill.*
import org.jetbrains.anko.dimen
import unnamed.OtherPriceAdapter

class BillMyKostActivity : DabangActivity<ActivityDetailBillBinding, BillMyKostViewModel>(BillMyKostViewModel::class) {

    override val layoutResource: Int = R.layout.activity_detail_bill

    override val bindingVariable: Int = 16

    override fun viewDidLoad() {
        // Exposes this activity to the data binding, so layout expressions can call its public
        // methods such as toPayment and showHideDetail.
        binding.activity = this

        observeViewModel()
        viewModel.processIntent(intent)
        requestInvoiceSchedule()

        finishRentTextView.setOnClickListener { startActivitytoFinishContract() }

        setupToolbar()
    }

    private fun setupToolbar() {
        val paddingLeft = dimen(R.dimen.dabang_16dp)
        billMyKostToolbarView.run {
            this.setToolbarBackImage(R.drawable.ic_black_arrow_left)
            this.setPaddingLeftBackImageView(paddingLeft)
            this.setToolbarTitle(getString(R.string.title_detail_bill))
            this.setOnBackPressed { onBackPressed() }
        }
    }

    /**
     * Records the finish-contract tracker event, then opens the form with the contract, room,
     * channel and booking data. The form's result arrives in onActivityResult under
     * CODE_OPEN_FORM.
     */
    fun startActivitytoFinishContract() {
        viewModel.sendFinishContractTracker()
        val intent = Intent(this, FormFinishedContractActivity::class.java)
        intent.run {
            this.putExtra(FormFinishedContractActivity.EXTRA_CONTRACT_ID, viewModel.contractId)
            // This extra uses a raw string key rather than a constant, so the receiving screen
            // must read exactly this literal.
            this.putExtra("id_property_review", viewModel.roomId.value)
            this.putExtra(FormFinishedContractActivity.IS_TENANT_ACCOUNT, true)
            this.putExtra(FormFinishedContractActivity.EXTRA_GROUP_CHANNEL_URL, viewModel.groupChannelUrl)
            this.putExtra(EXTRA_BOOKING_MODEL, viewModel.bookingModel)
        }
        this.startActivityForResult(intent, CODE_OPEN_FORM)
    }

    private fun observeViewModel() {
        // Null responses are skipped, so only a real response reaches handleInvoiceResponse.
        viewModel.invoiceResponse.observe(this, Observer {
            it?.let {
                viewModel.handleInvoiceResponse(it)
            }
        })
        viewModel.isLoading.observe(this, Observer {
            // Comparing against true treats a null loading value as not loading, so the loading
            // view is hidden.
            if (true == it) showLoadingView()
            else hideLoadingView()
        })
        viewModel.invoiceModel.observe(this, Observer {
            // Each new invoice model rebuilds the cost list and restyles the status, so reloading
            // after payment refreshes the whole screen.
            // The additional costs are the invoice's fixed and other cost components.
            val additionalCosts = ArrayList(it.costComponents?.fixedCosts.orEmpty() + it.costComponents?.otherCosts.orEmpty())
            setupAdditionalCosts(additionalCosts)
            updatePaymentStatus()
        })
    }

    private fun requestInvoiceSchedule() {
        viewModel.loadInvoiceSchedule()
    }

    @Suppress("UNUSED")
    fun openBrowser(url: String) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(this, Uri.parse(url))
    }

    @Suppress("UNUSED")
    fun copyClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.primaryClip = clip
        Toast.makeText(this, getString(R.string.msg_copied), Toast.LENGTH_SHORT).show()
    }

    private fun updatePaymentStatus() {
        // A missing invoice model or a null paid flag counts as unpaid and takes the orange
        // branch.
        if (true == viewModel.invoiceModel.value?.isPaymentPaid) {
            statusBillView.background = ContextCompat.getDrawable(this, R.color.green_swans)
            headerBillExpiredTextView.setTextColor(ContextCompat.getColor(this, R.color.salem))
            headerBillTextView.setTextColor(ContextCompat.getColor(this, R.color.salem))
            toPaymentButton.text = getString(R.string.action_pay_extended)
            // In the paid branch the payment button's visibility is not changed, so it keeps its
            // current state.
            finishRentTextView.visibility = View.GONE
        } else {
            statusBillView.background = ContextCompat.getDrawable(this, R.color.cinderela_orange)
            headerBillExpiredTextView.setTextColor(ContextCompat.getColor(this, R.color.deep_orange))
            headerBillTextView.setTextColor(ContextCompat.getColor(this, R.color.deep_orange))
            toPaymentButton.text = getString(R.string.action_pay_extend)
            // The payment button and finish-rent action are shown only when isTerminateContract is
            // exactly true; false or null hides both.
            toPaymentButton.visibility = if (true == viewModel.isTerminateContract) View.VISIBLE else View.GONE
            finishRentTextView.visibility = if (true == viewModel.isTerminateContract) View.VISIBLE else View.GONE
        }
        // The contract status notice is shown only together with the finish-rent action
        notifContractStatusPaymentView.visibility =
                if (View.VISIBLE != finishRentTextView.visibility) View.GONE
                else View.VISIBLE
    }

    /**
     * Each call builds a new adapter and layout manager, which replaces the list shown before.
     */
    private fun setupAdditionalCosts(additionalCosts: ArrayList<CostComponentModel>) {
        additionalTextView.visibility = if (additionalCosts.isNotEmpty()) View.VISIBLE else View.GONE
        val adapter = OtherPriceAdapter(this, additionalCosts)
        additionalPriceRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        additionalPriceRecyclerView.adapter = adapter
    }

    @Suppress("unused")
    fun toPayment(invoiceLink: String?) {
        // A null link opens nothing.
        invoiceLink?.let {
            val intent = Intent(this, InvoiceActivity::class.java)
            // The invoice screen receives the link under the literal key url_web.
            intent.putExtra("url_web", it)
            startActivityForResult(intent, CODE_OPEN_INVOICE)
        }
    }

    fun showHideDetail(isShow: Boolean) {
        // Writing to value must happen on the main thread, which holds for layout click handlers.
        viewModel.showDetail.value = isShow
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled form leaves this screen open. Any return from the invoice screen, whatever
        // its result code, reloads the schedule.
        if (requestCode == CODE_OPEN_FORM && resultCode == Activity.RESULT_OK) {
            // The form's data is passed on only when it carries the termination message, so the
            // caller can show it; otherwise a bare OK is returned.
            if (null != data && data.hasExtra(FormFinishedContractActivity.EXTRA_SUCCESSFUL_CONTRACT_TERMINATION_MESSAGE)) {
                setResult(Activity.RESULT_OK, data)
            }
            else setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == CODE_OPEN_INVOICE) {
            requestInvoiceSchedule()
        }
    }

    /**
     * Intent extra keys and request codes. The two codes tell onActivityResult whether the form or
     * the invoice screen has returned.
     */
    companion object {
        const val EXTRA_CONTRACT_ID = "extra_contract_id"
        const val EXTRA_IS_TERMINATE_CONTRACT = "extra_is_terminate_contract"
        const val EXTRA_DETAIL_BILL = "extra_detail_bill"
        const val EXTRA_GROUP_CHANNEL_URL = "extra_group_channel_url"
        const val EXTRA_USER_REVIEW = "extra_user_has_review"
        const val EXTRA_BOOKING_MODEL = "extra_booking_model"

        const val CODE_OPEN_FORM = 1000
        const val CODE_OPEN_INVOICE = 1001
    }
}
