/*
 * Shows one payment's detail for a room and lets the user change its prices, mark it paid
 * manually, remind the tenant, or add a tenant. The view model does the loading and posting. This
 * activity observes its LiveData, fills the adapters and answers each response with a reload, an
 * alert, or by finishing. viewDidLoad registers every observer before processIntent and loadData,
 * so the first responses already reach their handlers. Screens opened with a request code come
 * back through onActivityResult, which reloads the detail. AlertBuilder wraps AlertDialog.Builder
 * so a dialog's buttons can run lambdas.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.mamipay.models.TenantProfileModel
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityDetailStatusBinding
import com.dormelor.pay.helpers.openEmail
import com.dormelor.pay.networks.responses.PaymentDetailResponse
import com.dormelor.pay.ui.adapters.CostDetailStatusAdapter
import com.dormelor.pay.ui.adapters.DetailStatusAdapter
import com.dormelor.pay.viewModels.DetailStatusViewModel

class DetailStatusActivity : NavigationActivity<ActivityDetailStatusBinding, DetailStatusViewModel>(
    clazz = DetailStatusViewModel::class
) {
    /**
     * Created empty in viewDidLoad and filled by paymentDetailResponseObserver through update; its
     * timelinePayment is what toStatusPayment passes on.
     */
    @VisibleForTesting
    lateinit var adapter: DetailStatusAdapter

    /**
     * Shows rows with bullets in priceRecyclerView; its list is handed to the additional-price
     * screen as "extra_date".
     */
    @VisibleForTesting
    lateinit var priceAdapter: CostDetailStatusAdapter

    /**
     * Shows rows without bullets in otherRecyclerView.
     */
    @VisibleForTesting
    lateinit var otherAdapter: CostDetailStatusAdapter

    /**
     * Holds the last confirmation dialog; each show method replaces it with a new one.
     */
    @VisibleForTesting
    var confirmationDialog: BottomConfirmationV3Dialog? = null

    /**
     * Property initializers run while the object is constructed, so NavigationActivity.onCreate
     * already sees these values when it sets icons and colours.
     */
    override var homeImageResource: Int = R.drawable.ic_home_brown_grey

    override var settingImageResource: Int = R.drawable.ic_setting_brown_grey

    override var canOpenHome: Boolean = true

    override var canOpenSetting: Boolean = true

    override val bindingVariable: Int
        get() = BR.viewModel

    override val layoutResource: Int
        get() = R.layout.activity_detail_status

    /**
     * The adapters are lateinit, so loadData, which clears them, has to stay after the lines that
     * create them or it throws UninitializedPropertyAccessException.
     */
    override fun viewDidLoad() {
        setToolbarTitle(
            getString(R.string.title_detail_status, "")
        )
        // Gives the layout's data binding this activity, so layout expressions can call its public
        // methods.
        binding.activity = this
        viewModel.isLoading.observe(this, ::isLoadingObserver)
        viewModel.isFromResidentKost.observe(this, ::fromResidentKostObserver)
        viewModel.detailStatusResponse.observe(this, ::statusResponseObserver)
        viewModel.paymentDetailResponse.observe(this, ::paymentDetailResponseObserver)
        viewModel.manualPaymentResponse.observe(this, ::manualPaymentResponseObserver)
        viewModel.statusAddPriceToInvoiceResponse.observe(this, ::statusAddPriceToInvoiceResponseObserver)
        viewModel.addPriceInvoiceResponse.observe(this, ::addPriceInvoiceResponseObserver)
        viewModel.statusUpdatePriceInvoiceResponse.observe(this, ::statusUpdatePriceInvoiceResponseObserver)
        viewModel.statusDeletePriceInvoiceResponse.observe(this, ::statusDeletePriceInvoiceResponseObserver)
        viewModel.statusResponse.observe(this, ::statusResponseDetailStatusObserver)
        viewModel.sendReminderResponse.observe(this, ::sendReminderResponseObserver)
        viewModel.isFromResidentKost.observe(this, ::fromResidentKostPageObserver)
        // The intent is handed over before loadData, so the load runs after the view model has
        // read it.
        viewModel.processIntent(intent)
        adapter = DetailStatusAdapter(this, ArrayList())
        // Each list gets a vertical LinearLayoutManager, and nested scrolling is turned off on
        // both so each list moves with its enclosing layout instead of scrolling on its own.
        findViewById<RecyclerView>(R.id.priceRecyclerView).layoutManager = LinearLayoutManager(this)
        priceAdapter = CostDetailStatusAdapter(context = this, items = ArrayList(), useBullet = true)
        findViewById<RecyclerView>(R.id.priceRecyclerView).adapter = priceAdapter
        findViewById<RecyclerView>(R.id.priceRecyclerView).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.otherRecyclerView).layoutManager = LinearLayoutManager(this)
        otherAdapter = CostDetailStatusAdapter(context = this, items = ArrayList(), useBullet = false)
        findViewById<RecyclerView>(R.id.otherRecyclerView).adapter = otherAdapter
        findViewById<RecyclerView>(R.id.otherRecyclerView).isNestedScrollingEnabled = false
        loadData()
    }

    fun download() {
        viewModel.downloadPdf(this)
    }

    /**
     * Clears the shown rows first, so a reload replaces them instead of adding to them. Every
     * successful change in this file ends here again.
     */
    fun loadData() {
        adapter.clear()
        priceAdapter.clear()
        viewModel.loadDetailStatusPayment()
    }

    /**
     * A LOADING state is ignored. SUCCESS shows a message whose OK reloads the detail. Any other
     * status shows the general error with an OK that only closes the dialog.
     */
    private fun sendReminderResponseObserver(bookingStatus: ApiResponse?) {
        if (bookingStatus == null || bookingStatus.status == StatusApiResponse.LOADING) return
        if (bookingStatus.status == StatusApiResponse.SUCCESS) alert(message = getString(R.string.success_send_reminder)) {
            onPositive {
                loadData()
            }
        } else alert(message = getString(R.string.error_general)) {
            onPositive {
            }
        }
    }

    /**
     * Every status except ERROR, LOADING included, goes to handleDetailStatusResponse. On ERROR
     * the screen shows the message and its OK finishes the activity.
     */
    private fun statusResponseObserver(bookingStatus: ApiResponse?) {
        if (bookingStatus == null) return
        if (bookingStatus.status != StatusApiResponse.ERROR) {
            viewModel.handleDetailStatusResponse(bookingStatus)
        } else {
            alert(bookingStatus.errorMessage.orEmpty()) {
                onPositive { finish() }
            }
        }
    }

    /**
     * StatusResponse carries a boolean: false shows meta.message, and true reloads the detail so
     * the change appears.
     */
    private fun statusResponseDetailStatusObserver(bookingStatus: StatusResponse?) {
        if (bookingStatus == null) return
        if (!bookingStatus.status) {
            alert(bookingStatus.meta.message.orEmpty())
        } else {
            loadData()
        }
    }

    /**
     * An error only shows its message and the screen stays open. Every other status is left to the
     * view model to handle.
     */
    private fun statusUpdatePriceInvoiceResponseObserver(bookingStatus: ApiResponse?) {
        if (bookingStatus == null) return
        if (bookingStatus.status == StatusApiResponse.ERROR) {
            alert(bookingStatus.errorMessage.orEmpty())
        } else {
            viewModel.handleUpdatePriceToInvoiceResponse(bookingStatus)
        }
    }

    /**
     * Same pattern as the update observer: an error only alerts, and everything else goes to
     * handleDeletePriceToInvoiceResponse.
     */
    private fun statusDeletePriceInvoiceResponseObserver(bookingStatus: ApiResponse?) {
        if (bookingStatus == null) return
        if (bookingStatus.status == StatusApiResponse.ERROR) {
            alert(bookingStatus.errorMessage.orEmpty())
        } else {
            viewModel.handleDeletePriceToInvoiceResponse(bookingStatus)
        }
    }

    /**
     * False shows meta.message; true reloads the detail.
     */
    private fun addPriceInvoiceResponseObserver(bookingStatus: StatusResponse?) {
        if (bookingStatus == null) return
        if (!bookingStatus.status) {
            alert(bookingStatus.meta.message.orEmpty())
        } else {
            loadData()
        }
    }

    /**
     * Unlike update and delete, an error here finishes the screen once OK is pressed.
     */
    private fun statusAddPriceToInvoiceResponseObserver(bookingStatus: ApiResponse?) {
        if (bookingStatus == null) return
        if (bookingStatus.status != StatusApiResponse.ERROR) {
            viewModel.handleAddPriceToInvoiceResponse(bookingStatus)
        } else {
            alert(bookingStatus.errorMessage.orEmpty()) {
                onPositive { finish() }
            }
        }
    }

    /**
     * On failure the dialog cannot be dismissed by tapping outside. Its close button unticks
     * manualPayCheckBox, so the box returns to unpaid after the failed request.
     */
    private fun manualPaymentResponseObserver(bookingStatus: ApiResponse?) {
        if (bookingStatus == null || bookingStatus.status == StatusApiResponse.LOADING) return
        if (bookingStatus.status == StatusApiResponse.SUCCESS) {
            loadData()
        } else {
            alert(getString(R.string.msg_failed_mark_pay_manually)) {
                isCancelable = false
                neutralPressed(getString(R.string.action_close)) {
                    findViewById<AppCompatCheckBox>(R.id.manualPayCheckBox).isChecked = false
                }
            }
        }
    }

    /**
     * With status true but null data, the adapter keeps its current rows.
     */
    private fun paymentDetailResponseObserver(bookingStatus: PaymentDetailResponse?) {
        if (bookingStatus == null) return
        if (bookingStatus.status) {
            bookingStatus.data?.let {
                adapter.update(it)
            }
        } else {
            alert(bookingStatus.meta.message.orEmpty()) {
                onPositive { finish() }
            }
        }
    }

    /**
     * Acts only when the flag is false. It reads the payment detail present at that moment: if
     * nothing has loaded yet, value is null, isNullOrBlank is true, and the view shows " - "
     * before being made visible.
     */
    private fun fromResidentKostObserver(isFromResidentKost: Boolean?) {
        if (isFromResidentKost == null) return
        if (!isFromResidentKost) {
            if (viewModel.paymentDetailResponse.value?.data?.roomNumber.isNullOrBlank()) {
                binding.roomNumberTextView.text = " - "
            }
            binding.roomNumberTextView.visibility = View.VISIBLE
        }
    }

    /**
     * canOpenHome and canOpenSetting are checked by NavigationActivity's click listeners at click
     * time, so setting them false here disables home, plus, add and setting from then on.
     */
    private fun fromResidentKostPageObserver(isFromResidentKost: Boolean?) {
        if (isFromResidentKost == null) return
        if (isFromResidentKost) {
            homeImageResource = R.drawable.ic_home_brown_grey
            settingImageResource = R.drawable.ic_setting_brown_grey
            canOpenHome = false
            canOpenSetting = false
        } else {
            canOpenHome = true
            canOpenSetting = true
        }
    }

    /**
     * Keeps progressBar visible exactly while the flag is true; a null flag changes nothing.
     */
    private fun isLoadingObserver(bookingStatus: Boolean?) {
        if (bookingStatus == null) return
        if (bookingStatus.not()) binding.progressBar.isVisible =
            false else binding.progressBar.isVisible = true
    }

    /**
     * Result for 305 with RESULT_OK: a tenant profile opens the add-tenant form with profile and
     * room id, null data opens it with the room id only, and data without a profile does nothing.
     * Result for CODE_EDIT_BASE_PRICE reloads only when it is RESULT_OK with data. Result for
     * CODE_ADDITIONAL_PRICE always reloads. Other codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 305: tenant phone check finished, continue with the add-tenant form (303)
        if (requestCode == 305 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getParcelableExtra<Parcelable?>("phone_profile_tenant") != null) {
                    val tenantProfile: TenantProfileModel? =
                        data.getParcelableExtra<Parcelable?>("phone_profile_tenant") as TenantProfileModel?
                    val intent = Intent(this@DetailStatusActivity, FormAddTenantActivity::class.java)
                    intent.putExtra("extra_profile", tenantProfile)
                    intent.putExtra("room_id", viewModel.roomId.value)
                    startActivityForResult(intent, 303)
                }
            } else {
                val intent = Intent(this@DetailStatusActivity, FormAddTenantActivity::class.java)
                intent.putExtra("room_id", viewModel.roomId.value)
                startActivityForResult(intent, 303)
            }
        } else if (requestCode == CODE_EDIT_BASE_PRICE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The stored flag is sent back to EditPriceActivity as "extra_is_apply_kost_price"
                // the next time openEditPrice runs.
                viewModel.infoChangeKostPrice.setValue(data.getBooleanExtra("extra_is_apply_kost_price", false))
                viewModel.loadDetailStatusPayment()
            }
        } else if (requestCode == CODE_ADDITIONAL_PRICE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The flag is stored only on RESULT_OK with data; the reload below runs even when
                // the screen was cancelled.
                viewModel.infoAdditionalPrice.setValue(data.getBooleanExtra("extra_apply_all_cost", false))
            }
            viewModel.loadDetailStatusPayment()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The price is taken from the shown text by removing RP and every POINT, so "Rp. 1.500.000"
     * becomes "1500000". Text in any other format passes through partly unchanged.
     */
    fun openEditPrice() {
        val intent = Intent(this@DetailStatusActivity, EditPriceActivity::class.java)
        intent.putExtra(
            "extra_price",
            findViewById<TextView>(R.id.kostPriceTextview).text.toString().replace(RP, "").replace(POINT, "")
        )
        intent.putExtra("extra_invoice_id", viewModel.paymentId.value)
        intent.putExtra("extra_duration_type", viewModel.paymentDetailResponse.value?.data?.formattedDurationType())
        intent.putExtra("extra_duration_detail", viewModel.paymentDetailResponse.value?.data?.formattedDurationDetail())
        intent.putExtra("extra_is_apply_kost_price", viewModel.infoChangeKostPrice.value)
        startActivityForResult(intent, CODE_EDIT_BASE_PRICE)
    }

    /**
     * The current priceAdapter rows go along, and the result is handled under
     * CODE_ADDITIONAL_PRICE.
     */
    fun openAdditionalPrice() {
        val intent = Intent(this@DetailStatusActivity, AdditionalPriceActivityV2::class.java)
        intent.putExtra("extra_payment_id", viewModel.paymentId.value)
        intent.putExtra("extra_date", priceAdapter.list)
        startActivityForResult(intent, CODE_ADDITIONAL_PRICE)
    }

    /**
     * The result comes back under 305, and onActivityResult turns it into the add-tenant form.
     */
    fun openCheckPhoneTenant() {
        val intent = Intent(this@DetailStatusActivity, PhoneTenantCheckActivity::class.java)
        intent.putExtra("room_id", viewModel.roomId.value)
        startActivityForResult(intent, 305)
    }

    /**
     * Does nothing until the payment detail has loaded and has an invoice number. The mail subject
     * is EMAIL_SUBJECT followed by that number.
     */
    fun sendEmailToCS() {
        val paymentDetail = viewModel.paymentDetailResponse.value
        if (paymentDetail != null) {
            val invoiceNumber: String? = paymentDetail.data.invoiceNumber
            if (invoiceNumber != null) {
                openEmail(
                    email = DEFAUL_CS_EMAIL,
                    subject = "$EMAIL_SUBJECT $invoiceNumber",
                    body = EMAIL_BODY
                )
            }
        }
    }

    /**
     * Cancelling unticks manualPayCheckBox again. Confirming calls setManualPayment, whose result
     * reaches manualPaymentResponseObserver.
     */
    fun showConfirmationManualPay() {
        val confirmationListener: ConfirmationListener = object : ConfirmationListener {
            override fun onCancel() {
                findViewById<AppCompatCheckBox>(R.id.manualPayCheckBox).isChecked = false
            }

            override fun onConfirm() {
                viewModel.setManualPayment()
            }
        }
        confirmationDialog = BottomConfirmationV3Dialog(
            this,
            getString(R.string.msg_confirmation_manual_payment),
            getString(R.string.msg_warning_manual_payment),
            getString(R.string.action_marked),
            getString(R.string.action_cancel),
            confirmationListener
        )
        confirmationDialog?.show()
    }

    /**
     * Confirming calls sendReminder, whose result reaches sendReminderResponseObserver; cancelling
     * does nothing.
     */
    fun showConfirmationPayReminder() {
        val confirmationListener: ConfirmationListener = object : ConfirmationListener {
            override fun onCancel() {
            }

            override fun onConfirm() {
                viewModel.sendReminder()
            }
        }
        confirmationDialog = BottomConfirmationV3Dialog(
            context = this,
            message = getString(R.string.action_notify_tenant_to_pay),
            warning = getString(R.string.msg_send_reminder_question),
            cancelMessage = getString(R.string.action_cancel),
            nextMessage = getString(R.string.action_reminder),
            listener = confirmationListener
        )
        confirmationDialog?.show()
    }

    /**
     * Shows a tooltip above flashSaleInfoButton with 16-step side margins. It closes on touch or
     * with its close button.
     */
    fun showFlashSaleInfo() {
        TooltipCV(activity = this)
            .initView {
                targetView = binding.flashSaleInfoButton
                leftMargin = Spacing.x16.value
                rightMargin = Spacing.x16.value
                messageText = getString(R.string.msg_flash_sale_discount)
                isDisableFocusAnimation = true
                isClosedOnTouch = true
                isVisibleCloseButton = true
                positioned = ShowCasePositionEnum.TOP
            }.showTooltip()
    }

    /**
     * Passes the adapter's timelinePayment to the status screen, which is started without
     * expecting a result.
     */
    fun toStatusPayment() {
        val intent = Intent(applicationContext, StatusPaymentActivity::class.java)
        intent.putExtra("extra_status_payment", adapter.timelinePayment)
        startActivity(intent)
    }

    /**
     * A plain message dialog; onPositive adds an OK button and neutralPressed a neutral one, each
     * running its action on click.
     */
    private fun alert(message: String?, init: AlertBuilder.() -> Unit = {}) =
        AlertBuilder(AlertDialog.Builder(this).setMessage(message)).apply(init).builder.show()

    /**
     * Collects button setup inside the init lambda of alert; the dialog is shown only after init
     * has run.
     */
    private class AlertBuilder(val builder: AlertDialog.Builder) {
        // The setter forwards to the builder at once, so setting it inside init takes effect in
        // the dialog that is then shown.
        var isCancelable: Boolean = true
            set(value) { field = value; builder.setCancelable(value) }

        fun onPositive(action: () -> Unit) {
            builder.setPositiveButton(android.R.string.ok) { _, _ -> action() }
        }

        fun neutralPressed(text: String, action: () -> Unit) {
            builder.setNeutralButton(text) { _, _ -> action() }
        }
    }

    /**
     * 1001 and 1002 differ from the 303 and 305 used for the tenant flow, so onActivityResult can
     * tell every result apart.
     */
    companion object {
        const val CODE_EDIT_BASE_PRICE: Int = 1001
        const val CODE_ADDITIONAL_PRICE: Int = 1002

        /**
         * Used only by openEditPrice to turn the shown price back into bare digits.
         */
        const val RP: String = "Rp. "
        const val POINT: String = "."

        const val DEFAUL_CS_EMAIL: String = "pay@support.example"
        const val EMAIL_SUBJECT: String = "TRANSAKSI "
        const val EMAIL_BODY: String = "Halo, Tim Bantuan.\nMohon bantuannya"
        const val MSG_FAILED_PAY_WITHOUT_MAMIPAY: String = "Gagal menandai bayar diluar PayApp"

        const val EXTRA_PAYMENT_ID = "extra_payment_id"
    }
}
