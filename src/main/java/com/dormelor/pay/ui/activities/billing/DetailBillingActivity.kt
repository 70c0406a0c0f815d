/*
 * Shows one invoice and lets the owner edit its base price or additional costs, send a reminder
 * and download the transfer proof. The view model loads the bill from the launching intent through
 * processIntent. registerObserver ties each LiveData to an observer, which fills the component
 * states held as fields here, and the set and show helpers bind single sections from a
 * DetailBillingModel. A price or cost editor reports back through onActivityResult, which marks
 * the billing list stale and reloads. onBackPressed then returns RESULT_OK. Downloading checks
 * storage permission first, then asks the server for the download status.
 */
package com.dormelor.pay.ui.activities.billing

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityBillingDetailBinding
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.helpers.toStringRupiahWithText
import com.dormelor.pay.enums.RentContractType
import com.dormelor.pay.models.DetailPaymentModel
import com.dormelor.pay.models.billing.DetailBillingModel
import com.dormelor.pay.models.billing.InvoiceDiscountModel
import com.dormelor.pay.ui.activities.AdditionalPriceActivityV2
import com.dormelor.pay.ui.activities.EditPriceActivity
import com.dormelor.pay.networks.remoteDataSource.InvoiceDataSource
import com.dormelor.pay.ui.components.BankInfoComponent
import com.dormelor.pay.ui.components.CostItemComponent
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent
import com.dormelor.pay.ui.components.TitleWithActionComponent
import com.dormelor.pay.ui.components.UserInfoComponent
import com.dormelor.pay.viewModels.billing.DetailBillingViewModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppBarOffsetListener
import unnamed.BillingDetailViewSetup
import unnamed.ChannelChangeLogsCompletion
import unnamed.CostItemStateUpdater
import unnamed.DetailBillingBindings
import unnamed.DetailBillingObserver
import unnamed.FunctionObserver
import unnamed.StateBinderLambda

/**
 * Detail of one invoice. The extras are the ones DetailBillingViewModel.processIntent reads.
 */
class DetailBillingActivity : BaseActivity<DetailBillingViewModel, ActivityBillingDetailBinding>(
    DetailBillingViewModel::class,
    ActivityBillingDetailBinding::inflate
) {
    companion object {
        const val EXTRA_INVOICE_ID = "extra_invoice_id"
        const val EXTRA_SHOW_TENANT_INFO = "extra_show_tenant_info"
        const val EXTRA_PROPERTY_ID = "extra_property_id"
        const val EXTRA_PROPERTY_NAME = "extra_property_name"
        /**
         * Request codes for the two price editors; onActivityResult reacts only to these two and
         * only with RESULT_OK.
         */
        const val CODE_EDIT_BASE_PRICE = 1001
        const val CODE_ADDITIONAL_PRICE = 1002

        /**
         * Packs the four extras and starts nothing; the caller chooses between startActivity and
         * fragmentStartActivity.
         */
        fun newIntent(
            context: Context,
            invoiceId: Int,
            showTenantInfo: Boolean,
            propertyId: String?,
            propertyName: String? = null
        ): Intent = Intent(context, DetailBillingActivity::class.java).apply {
            putExtra(EXTRA_INVOICE_ID, invoiceId)
            putExtra(EXTRA_SHOW_TENANT_INFO, showTenantInfo)
            putExtra(EXTRA_PROPERTY_ID, propertyId)
            putExtra(EXTRA_PROPERTY_NAME, propertyName)
        }

        // SearchBillingLambda opens a found bill by its id alone.
        fun startActivity(
            context: Context,
            invoiceId: Int,
            showTenantInfo: Boolean = true,
            propertyId: String? = null,
            propertyName: String? = null
        ) {
            // startActivityForResult exists only on an Activity, so from any other Context the
            // screen opens without a result and no list reload can follow.
            val intent = newIntent(context, invoiceId, showTenantInfo, propertyId, propertyName)
            // BillingActivity reloads its lists on request code 123 with RESULT_OK (see onBackPressed).
            if (context is Activity) context.startActivityForResult(intent, 123) else context.startActivity(intent)
        }

        /**
         * Opened from a tenant's payment list; tenant info is shown only in billing mode.
         * DetailTenantActivity reloads its payment tab on request code 123, so its activity starts it.
         */
        fun fragmentStartActivity(fragment: Fragment, invoiceId: Int, isBillingMode: Boolean, roomId: String?) {
            // The room id goes in the property-id slot and no property name is passed.
            fragment.requireActivity().startActivityForResult(newIntent(fragment.requireContext(), invoiceId, isBillingMode, roomId), 123)
        }
    }

    // region states that DetailBillingObserver binds
    val emptyState = SimpleEmptyStateComponent.State()
    /**
     * Each state object lives as long as the activity, so an observer can refill it on every
     * reload without creating new components.
     */
    val labelState = LabelCV.State()
    val userInfoState = UserInfoComponent.State()
    val firstCostItemState = CostItemComponent.State()
    val secondCostItemState = CostItemComponent.State()
    val thirdCostItemState = CostItemComponent.State()
    val paidEmptyBillingItem = CostItemComponent.State()
    val bankInfoState = BankInfoComponent.State()
    val rentPriceState = TitleWithActionComponent.State()
    val additionalPriceState = TitleWithActionComponent.State()
    /**
     * Built lazily on first access, so binding must already be inflated by then; afterwards the
     * same adapter serves additionalRecyclerView for the activity's life.
     */
    val additionalAdapter: FastItemAdapter<Component<*>>? by lazy {
        binding.additionalRecyclerView.linearLayoutAdapter(this)
    }
    // endregion

    // A finished download (the transfer proof) is told to the owner.
    val downloadReceiver = object : BroadcastReceiver() {
        // The intent's action is not checked, so every broadcast delivered to this receiver shows
        // the success toast.
        override fun onReceive(context: Context?, intent: Intent?) {
            showToast(getString(R.string.msg_download_receipt_success))
        }
    }

    /**
     * The setup runs on Dispatchers.Main because it touches views.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = BillingDetailViewSetup(this))

    // The parts that don't change with the bill: toolbar, app bar, pull to refresh, alert and download button.
    fun renderView() {
        // Toolbar back goes through onBackPressed, so the RESULT_OK rule there applies to it too.
        binding.billingToolbar.setOnBackPressed { onBackPressed() }
        binding.billingAppBar.addOnOffsetChangedListener(AppBarOffsetListener(6, binding, this))
        binding.swipeRefreshLayout.setOnRefreshListener(ChannelChangeLogsCompletion(this, 27))
        binding.additionalInfoComponentView.bind(DetailBillingBindings(3, this@DetailBillingActivity))
        binding.downloadButtonView.bind {
            buttonText = getString(R.string.action_download_bank_transfer_proof)
            onClickListener = DetailBillingBindings(5, this@DetailBillingActivity)
        }
        // The rent and additional-price rows (DetailBillingObserver shows their action while the bill is unpaid).
        rentPriceState.title = getString(R.string.title_rent_price_camel_case)
        rentPriceState.actionText = getString(R.string.action_edit_price)
        // The lambdas read detailResponse at click time, so they always use the bill that is
        // loaded at that moment.
        rentPriceState.actionClick = { openEditPrice() }
        additionalPriceState.title = getString(R.string.title_additional_price)
        additionalPriceState.actionText = getString(R.string.action_add_additional_cost)
        additionalPriceState.actionClick = { openAdditionalPrice() }
    }

    fun openEditPrice() {
        // Nothing opens until the bill detail has loaded.
        val bill = viewModel.detailResponse.value ?: return
        val intent = Intent(this, EditPriceActivity::class.java)
        // The price is sent as a plain integer string made from the formatted base amount, and the
        // invoice id falls back to -1.
        intent.putExtra(EditPriceActivity.EXTRA_PRICE, viewModel.formattedStringToInt(bill.baseAmount).toString())
        intent.putExtra(EditPriceActivity.EXTRA_INVOICE_ID, viewModel.invoiceId ?: -1)
        intent.putExtra(EditPriceActivity.EXTRA_DURATION_TYPE, bill.roomRentType)
        // The bill names its rent type in words ("Bulanan"); the message reads its period, as DetailStatusActivity sends it.
        intent.putExtra(EditPriceActivity.EXTRA_DURATION_DETAIL, when (RentContractType.values().find { it.trackerText == bill.roomRentType }?.key) {
            DetailPaymentModel.KEY_DAY -> DetailPaymentModel.KEY_DAY_BAHASA_DETAIL
            DetailPaymentModel.KEY_WEEK -> DetailPaymentModel.KEY_WEEK_BAHASA_DETAIL
            DetailPaymentModel.KEY_MONTH -> DetailPaymentModel.KEY_MONTH_BAHASA_DETAIL
            DetailPaymentModel.KEY_QUARTERLY -> DetailPaymentModel.KEY_QUARTERLY_BAHASA_DETAIL
            DetailPaymentModel.KEY_SEMIANNUALLY -> DetailPaymentModel.KEY_SEMIANNUALLY_BAHASA_DETAIL
            DetailPaymentModel.KEY_YEAR -> DetailPaymentModel.KEY_YEAR_BAHASA_DETAIL
            else -> ""
        })
        // The apply-to-all choice from the last edit is sent back in, so the editor opens with
        // what was picked before.
        intent.putExtra(EditPriceActivity.EXTRA_IS_APPLY_KOST_PRICE, viewModel.applyPriceToAll)
        startActivityForResult(intent, CODE_EDIT_BASE_PRICE)
    }

    fun openAdditionalPrice() {
        // Like openEditPrice, this does nothing before the detail has loaded.
        val bill = viewModel.detailResponse.value ?: return
        val intent = Intent(this, AdditionalPriceActivityV2::class.java)
        // Here the invoice id falls back to 0, and the bill's additionalCosts travel under the
        // "extra_date" key.
        intent.putExtra("extra_payment_id", viewModel.invoiceId ?: 0)
        intent.putExtra("extra_date", bill.additionalCosts)
        startActivityForResult(intent, CODE_ADDITIONAL_PRICE)
    }

    // A changed price or cost is reloaded here and, on the way back, in the billing list.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and any other request code leave the screen unchanged.
        if ((requestCode == CODE_EDIT_BASE_PRICE || requestCode == CODE_ADDITIONAL_PRICE) && resultCode == RESULT_OK) {
            // Only the price editor returns the apply flag; a missing extra or a null data intent
            // reads as false.
            if (requestCode == CODE_EDIT_BASE_PRICE) viewModel.applyPriceToAll = data?.getBooleanExtra(EditPriceActivity.EXTRA_IS_APPLY_KOST_PRICE, false) == true
            // With this flag set, onBackPressed returns RESULT_OK, so the list behind this screen
            // reloads too.
            viewModel.isReloadBillingPage = true
            reload()
        }
    }

    // The index given to DetailBillingObserver names the LiveData it is registered on.
    fun registerObserver() {
        viewModel.sendReminderResponse.observe(this, DetailBillingObserver(this, 0))
        viewModel.downloadStatusApiResponse.observe(this, DetailBillingObserver(this, 1))
        viewModel.canDownload.observe(this, DetailBillingObserver(this, 2))
        viewModel.detailState.observe(this, DetailBillingObserver(this, 3))
        viewModel.detailApiResponse.observe(this, DetailBillingObserver(this, 4))
        viewModel.emptyMessage.observe(this, DetailBillingObserver(this, 5))
        viewModel.detailResponse.observe(this, DetailBillingObserver(this, 6))
        viewModel.onReload.observe(this, DetailBillingObserver(this, 7))
        viewModel.showAdditionalInfo.observe(this, DetailBillingObserver(this, 8))
        viewModel.manualPaymentResponse.observe(this, DetailBillingObserver(this, 9))
        // isLoading and showTenantInfo use FunctionObserver with their own numbering instead of
        // DetailBillingObserver.
        viewModel.isLoading.observe(this, FunctionObserver<Boolean?>(DetailBillingBindings(0, this)))
        viewModel.showTenantInfo.observe(this, FunctionObserver<Boolean?>(DetailBillingBindings(1, this)))
    }

    fun reload() {
        // Reloading re-reads the same launching intent, so it fetches the same invoice again.
        viewModel.processIntent(intent)
    }

    // After a reminder or a payment marked outside DormeLor the billing list below is stale: it reloads on RESULT_OK.
    override fun onBackPressed() {
        if (viewModel.isReloadBillingPage) setResult(RESULT_OK)
        super.onBackPressed()
    }

    // Storage access first; then the server tells whether the transfer proof can be downloaded.
    fun checkDownloadPermission() {
        // With permission granted, the status check needs the invoice id of the loaded detail;
        // before the detail arrives, nothing happens.
        if (PermissionHelper.isAllPermissionForStorage(this)) {
            viewModel.detailResponse.value?.invoiceId?.let { viewModel.checkDownloadStatusAPI(it) }
        } else {
            // Without permission only the request is made, and no status check runs on this call.
            PermissionHelper.checkPermissionStorage(this, getString(R.string.permission_download_transfer_access_storage))
        }
    }

    fun downloadReceipt() {
        // Returns silently until the detail has an invoice id. The saved file name is
        // bukti-transfer followed by the id, so invoice 42 gives bukti-transfer-42.
        val invoiceId = viewModel.detailResponse.value?.invoiceId ?: return
        InvoiceDataSource(this).downloadReceipt(invoiceId, "bukti-transfer-$invoiceId")
    }

    // The reminder is offered only for an unpaid bill.
    fun checkFooter(section: DetailBillingModel?) {
        // A null section does not count as unpaid, so the reminder row hides.
        binding.reminderLinearLayout.isVisible = section?.isUnPaidStatus() == true
    }

    fun setDeposit(section: DetailBillingModel?) {
        // The row shows only for a positive amount but is bound in every case, so a hidden row
        // still holds the current values.
        val deposit = viewModel.formattedStringToInt(section?.depositAmount)
        binding.depositComponentView.isVisible = deposit > 0
        binding.depositComponentView.bind {
            name = getString(R.string.title_deposit)
            nameStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
            value = deposit.toStringRupiah()
            valueStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
        }
    }

    fun setFine(section: DetailBillingModel?) {
        // Same rule as setDeposit: a positive fine shows the row, and the label comes from the
        // section itself.
        val fine = viewModel.formattedStringToInt(section?.fineAmount)
        binding.fineComponentView.isVisible = fine > 0
        binding.fineComponentView.bind {
            name = section?.formattedFineLabel()
            nameStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
            value = fine.toStringRupiah()
            valueStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
        }
    }

    fun showDiscountInfoView(discounts: ArrayList<InvoiceDiscountModel>) {
        binding.discountView.isVisible = true
        // Each discount amount is converted and summed; for example, 50000 and 25000 give 75000,
        // shown with a minus sign. An empty list totals 0 and the view still becomes visible.
        val total = discounts.sumOf { viewModel.formattedStringToInt(it.discountAmount) }
        binding.totalDiscountComponentView.bind {
            name = getString(R.string.discount)
            nameStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
            value = total.toStringRupiahWithText("-")
            valueStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
        }
    }

    fun generateDiscountItems(discounts: ArrayList<InvoiceDiscountModel>) {
        // setNewList replaces any rows from an earlier load with one CostItemComponent per
        // discount.
        binding.discountRecyclerView.linearLayoutAdapter(this).setNewList(discounts.map { discount ->
            LinearContainer.newComponent({ CostItemComponent(it) }, state = StateBinderLambda(14, discount, this))
        })
    }

    // Other costs are added to the bill, the Dormelor discounts taken off it.
    fun setOtherCostView(section: DetailBillingModel) {
        val otherCosts = section.otherCosts.orEmpty().map {
            LinearContainer.newComponent({ CostItemComponent(this) }, state = CostItemStateUpdater(it, this, 0))
        }
        // Other costs are listed first, then the discounts that getDormelorDiscount picks from
        // section.discounts. A null otherCosts adds no rows.
        val dormelorDiscounts = viewModel.getDormelorDiscount(section.discounts).map {
            LinearContainer.newComponent({ CostItemComponent(this) }, state = CostItemStateUpdater(it, this, 1))
        }
        // The section hides only when both lists are empty.
        binding.otherCostView.isVisible = otherCosts.isNotEmpty() || dormelorDiscounts.isNotEmpty()
        binding.otherCostRecyclerView.linearLayoutAdapter(this).setNewList(otherCosts + dormelorDiscounts)
    }

    fun setDisbursementData(section: DetailBillingModel) {
        // Disbursement details show only for a paid bill, but they are bound in every case.
        binding.disbursementCV.isVisible = section.isPaidStatus()
        binding.disbursementCV.bind(StateBinderLambda(12, section, this))
    }

    /**
     * Each call sets the click listener again; a click logs the tracker event before the refund
     * policy screen opens.
     */
    fun setRefundInfoView() {
        binding.refundInfoView.isVisible = true
        binding.refundTitle.text = getString(R.string.title_refund_policy)
        binding.refundSubtitle.text = getString(R.string.subtitle_refund_policy)
        binding.refundInfoView.setOnClickListener {
            viewModel.trackOwnerInfoRefundClicked(this)
            startActivity(RefundPolicyActivity.newIntent(this))
        }
    }
}
