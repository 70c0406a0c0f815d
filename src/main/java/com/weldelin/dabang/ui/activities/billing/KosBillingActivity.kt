/*
 * Shows a rental bill for one contract and lets the user pay it, download it or end the contract.
 * render registers LiveData observers, wires the views and asks the view model for data. Each
 * invoiceModel emission builds bill rows into costItems in a fixed order and hands them to
 * costAdapter. reload clears those rows before each request, so a new model does not add to the
 * old rows. Results from the invoice page trigger a reload, and results from the finish-contract
 * form can close this screen.
 */
package com.weldelin.dabang.ui.activities.billing

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityKosBillingBinding
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.list.BillItemCV
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity
import com.weldelin.dabang.viewModels.billing.KosBillingViewModel
import com.google.android.material.appbar.AppBarLayout
import com.dormelor.pay.helpers.capitalizeWords
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.helpers.toStringRupiahWithText
import com.dormelor.pay.models.DetailPaymentModel
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.weldelin.dabang.helper.SpacesItemDecoration
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The view model type and the binding inflater are passed to BaseActivity, which owns viewModel
 * and binding and calls render.
 */
class KosBillingActivity :
    BaseActivity<KosBillingViewModel, ActivityKosBillingBinding>
        (KosBillingViewModel::class, ActivityKosBillingBinding::inflate) {

    /**
     * Bill rows in display order; the set* methods append to it, and only reload clears it.
     */
    private val costItems: ArrayList<Component<*>> = ArrayList()

    /**
     * Built from costRecyclerView on first access, which happens when the first invoice model
     * arrives.
     */
    @VisibleForTesting
    val costAdapter: FastItemAdapter<Component<*>> by lazy {
        binding.costRecyclerView.linearLayoutAdapter(this)
    }

    /**
     * Exposes the same list object as costItems without a copy, so it reflects later appends and
     * clears.
     */
    @VisibleForTesting
    val costList: List<Component<*>> get() = costItems

    /**
     * Observers are registered before processIntent and reload, so values produced by the first
     * load reach them.
     */
    override fun render(): Job {
        return launch(Dispatchers.Main) {
            registerObserver()
            renderView()
            // The intent goes to the view model before the first load is requested.
            viewModel.processIntent(intent)
            reload()
        }
    }

    private fun registerObserver() {
        // Any state change, whatever its value, stops the pull-to-refresh spinner.
        viewModel.uiState.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        viewModel.message.observe(this) { msgRes ->
            showErrorMessage(msgRes)
        }

        // The raw response goes back to the view model, which is expected to turn it into
        // invoiceModel or message values seen below.
        viewModel.invoiceResponse.observe(this) {
            viewModel.handleInvoiceResponse(it)
        }
        // A null model leaves the rows and buttons unchanged.
        viewModel.invoiceModel.observe(this) { invoiceModel ->
            invoiceModel?.let {
                // Call order fixes row order: rent, penalty, flash sale, discounts with subtotal,
                // deposit, additional costs, add-ons, admin fee.
                setRentPriceCost(it)
                setPenalty(it)
                setFlashSale(it)
                setDiscount(it)
                setDeposit(it)

                setAdditionalCost(it)
                setAddOn(it)
                setAdminFee(it)

                setButtonView(it)
                // Replaces the adapter content with every row collected since the last reload.
                costAdapter.set(costList)
            }
        }
        // When details are shown, only the hide button is visible and the flash sale separator is
        // hidden; when they are not, the show button and separator appear.
        viewModel.isShowDetail.observe(this) { showDetail ->
            binding.hideButton.isVisible = showDetail
            binding.showButton.isVisible = !showDetail
            binding.flashSaleSeparatorView.isVisible = !showDetail
        }
    }

    private fun renderView() {
        binding.billingToolbar.setOnBackPressed(::onBackPressed)
        binding.billingToolbar.setTitle("")
        binding.billingToolbar.setLineVisibility(View.INVISIBLE)
        // The collapsing toolbar title is set only when the bar is fully collapsed. With
        // totalScrollRange 300, offset -300 gives the invoice title, while -150 gives an empty
        // title.
        binding.billingAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val maxScrollRange = binding.billingAppBar.totalScrollRange

            binding.billingCollapseToolbar.title = if (abs(verticalOffset) == maxScrollRange) {
                getString(R.string.title_invoice_information)
            } else ""
        })
        binding.copyInvoiceTextView.setOnClickListener {
            viewModel.onCopyTextButtonClicked()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            reload()
        }
        // Adds an x16 spacing decoration between cost rows; renderView runs once per render, so
        // this is added once per call.
        binding.costRecyclerView.addItemDecoration(SpacesItemDecoration(Spacing.x16.value))
        binding.showButton.setOnClickListener {
            viewModel.onShowButtonClick()
        }
        binding.hideButton.setOnClickListener {
            viewModel.onHideButtonClick()
        }

        binding.downloadButton.bind {
            setOnClickButton {
                viewModel.onDownloadClicked()
            }
        }

        binding.payButton.bind {
            setOnClickButton {
                openInvoicePage()
            }
        }

        binding.terminateButton.bind {
            setOnClickButton {
                openFinishContractPage()
            }
        }

        binding.infoAlertCV.bind {
            alertTitle = getString(R.string.title_info)
            setOnIconClickListener {
                viewModel.onInfoButtonClicked()
            }
        }

        // Both dividers start invisible; setButtonView later makes the paid divider visible for
        // paid bills.
        binding.headerDividerCV.bind {
            setInvisible()
        }

        binding.paidDividerCV.bind {
            setInvisible()
        }
    }

    /**
     * Logs the tracking event first, then opens the finish-contract form with contract, room,
     * channel and booking data from the view model. Request code 1000 is matched in
     * onActivityResult.
     */
    private fun openFinishContractPage() {
        CoreTracking.trackEvent(
            this,
            "[User] Hentikan Kontrak Sewa Clicked",
            viewModel.getFinishContractTrackerParams()
        )
        val intent = Intent(this, FormFinishedContractActivity::class.java)
        intent.putExtra(EXTRA_CONTRACT_ID, viewModel.contractId)
        intent.putExtra("id_property_review", viewModel.roomId)
        intent.putExtra(EXTRA_GROUP_CHANNEL_URL, viewModel.groupChannelUrl)
        intent.putExtra(EXTRA_BOOKING_MODEL, viewModel.bookingModel)
        startActivityForResult(intent, 1000)
    }

    /**
     * Does nothing if there is no model or no invoice link. Otherwise it opens the link in
     * InvoiceActivity with request code 1001, and that result causes a reload.
     */
    private fun openInvoicePage() {
        viewModel.invoiceModel.value?.invoiceLink?.let { invoiceLink ->
            val intent = Intent(this, InvoiceActivity::class.java)
            intent.putExtra("url_web", invoiceLink)
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * Adds one row per add-on, with name, rupiah amount and short description. A null or empty
     * add-on list adds nothing.
     */
    @VisibleForTesting
    fun setAddOn(detailPaymentModel: DetailPaymentModel) {
        detailPaymentModel.costComponents?.addon?.let { componentAddOns ->
            if (componentAddOns.isNotEmpty()) {
                componentAddOns.map { addOn ->
                    generateBillComponent(
                        name = addOn.name,
                        nameStyle = R.style.Body2,
                        nameColor = ColorPalette.TUNDORA,
                        value = addOn.formattedAmount().toStringRupiah(),
                        valueStyle = R.style.Title5,
                        valueColor = ColorPalette.MINE_SHAFT,
                        detail = addOn.shortDescription,
                        detailStyle = R.style.Body4,
                        detailColor = ColorPalette.DUSTY_GRAY
                    )
                }.apply { costItems.addAll(this) }
            }
        }
    }

    /**
     * Adds nothing when there are no additional costs. Otherwise it adds a capitalized header row
     * without a value, then one bulleted row per cost with its rupiah amount.
     */
    @VisibleForTesting
    fun setAdditionalCost(detailPaymentModel: DetailPaymentModel) {
        if (detailPaymentModel.getAdditionalCosts().isNotEmpty()) {
            val component = generateBillComponent(
                name = getString(R.string.title_additional_price).capitalizeWords(),
                nameStyle = R.style.Body2,
                nameColor = ColorPalette.TUNDORA
            )
            costItems.add(component)

            detailPaymentModel.getAdditionalCosts().map { additionalCost ->
                generateBillComponent(
                    name = getString(R.string.title_with_bullet, additionalCost.name),
                    nameStyle = R.style.Body2,
                    nameColor = ColorPalette.TUNDORA,
                    value = additionalCost.amount.toStringRupiah(),
                    valueStyle = R.style.Title5,
                    valueColor = ColorPalette.MINE_SHAFT,
                )
            }.apply { costItems.addAll(this) }
        }
    }

    /**
     * Adds a row only when the admin amount is above zero. A zero fee produces no row.
     */
    @VisibleForTesting
    fun setAdminFee(detailPaymentModel: DetailPaymentModel) {
        if (detailPaymentModel.getAdminAmount() > 0) {
            val component = generateBillComponent(
                name = detailPaymentModel.getAdminName(),
                nameStyle = R.style.Body2,
                nameColor = ColorPalette.TUNDORA,
                value = detailPaymentModel.getAdminAmount().toStringRupiah(),
                valueStyle = R.style.Title5,
                valueColor = ColorPalette.MINE_SHAFT,
            )
            costItems.add(component)
        }
    }

    /**
     * Paid bills show the divider and the download button. Unpaid bills show the pay button,
     * terminate button and info alert instead. Each view is set every time, so the two groups
     * never both show.
     */
    @VisibleForTesting
    fun setButtonView(detailPaymentModel: DetailPaymentModel) {
        binding.apply {
            paidDividerCV.isVisible = detailPaymentModel.isPaymentPaid
            downloadButton.isVisible = detailPaymentModel.isPaymentPaid
            payButton.isVisible = !detailPaymentModel.isPaymentPaid
            terminateButton.isVisible = !detailPaymentModel.isPaymentPaid
            infoAlertCV.isVisible = !detailPaymentModel.isPaymentPaid
        }
    }

    /**
     * A null or blank deposit string adds no row. Otherwise the string is shown as given, without
     * rupiah formatting.
     */
    @VisibleForTesting
    fun setDeposit(detailPaymentModel: DetailPaymentModel) {
        if (!detailPaymentModel.getDepositAmount().isNullOrBlank()) {
            generateBillComponent(
                name = getString(R.string.msg_deposit),
                nameStyle = R.style.Body2,
                nameColor = ColorPalette.TUNDORA,
                value = detailPaymentModel.getDepositAmount(),
                valueStyle = R.style.Title5,
                valueColor = ColorPalette.MINE_SHAFT,
            ).also { component ->
                costItems.add(component)
            }
        }
    }

    /**
     * Builds rows for two discount lists, then adds a subtotal row ahead of them if either list
     * has entries. For example, no discounts and one point discount gives a subtotal row followed
     * by that one discount row.
     */
    @VisibleForTesting
    fun setDiscount(detailPaymentModel: DetailPaymentModel) {
        var discountCost: List<Component<BillItemCV>>? = null
        var discountMarketplace: List<Component<BillItemCV>>? = null

        with(detailPaymentModel.costComponents) {
            if (this != null && !this.discounts.isNullOrEmpty()) {
                // Positive amounts use toStringRupiah. Zero or negative amounts use
                // toStringRupiahWithText with a "-" argument.
                discountCost = this.discounts.map { discount ->
                    generateBillComponent(
                        discount.name,
                        R.style.Body2,
                        ColorPalette.TUNDORA,
                        (if(discount.amount > 0) discount.amount.toStringRupiah() else discount.amount.toStringRupiahWithText("-")),
                        R.style.Title5,
                        ColorPalette.BRAND
                    )
                }
            }
            // Point discounts use the same formatting and colours as regular discounts and are
            // placed after them.
            if (this != null && !this.discountPoint.isNullOrEmpty()) {
                discountMarketplace = this.discountPoint.map { discount ->
                    generateBillComponent(
                        discount.name,
                        R.style.Body2,
                        ColorPalette.TUNDORA,
                        (if(discount.amount > 0) discount.amount.toStringRupiah() else discount.amount.toStringRupiahWithText("-")),
                        R.style.Title5,
                        ColorPalette.BRAND
                    )
                }
            }
        }

        // True when no regular discount rows were built, whether the list stayed null or came out
        // empty.
        val isNullOrEmpty = (discountCost.isNullOrEmpty())
        if (!isNullOrEmpty || !discountMarketplace.isNullOrEmpty()) {
            generateBillComponent(
                getString(R.string.title_subtotal),
                R.style.Heading6,
                ColorPalette.MINE_SHAFT,
                detailPaymentModel.subtotal.toStringRupiah(),
                R.style.Heading6,
                ColorPalette.MINE_SHAFT
            ).also { costItems.add(it) }
        }

        discountCost?.let {
            costItems.addAll(it)
        }

        discountMarketplace?.let {
            costItems.addAll(it)
        }
    }

    /**
     * Added only when the model says to show the flash sale. The value uses the BRAND colour, the
     * same as the discount rows.
     */
    @VisibleForTesting
    fun setFlashSale(detailPaymentModel: DetailPaymentModel) {
        if (detailPaymentModel.isShowFlashSale()) {
            generateBillComponent(
                name = detailPaymentModel.getFlashSaleTitle(),
                nameStyle = R.style.Body2,
                nameColor = ColorPalette.TUNDORA,
                value = detailPaymentModel.getFlashSaleAmount(),
                valueStyle = R.style.Title5,
                valueColor = ColorPalette.BRAND,
                detail = getString(R.string.msg_flash_sale_description),
                detailStyle = R.style.Body4,
                detailColor = ColorPalette.DUSTY_GRAY
            ).also { component ->
                costItems.add(component)
            }
        }
    }

    /**
     * A penalty row appears whenever getPenalty is non-null. The row name is the penalty time and
     * the value is the penalty amount string.
     */
    @VisibleForTesting
    fun setPenalty(detailPaymentModel: DetailPaymentModel) {
        if (detailPaymentModel.getPenalty() != null) {
            generateBillComponent(
                name = detailPaymentModel.getPenaltyTime(),
                nameStyle = R.style.Body2,
                nameColor = ColorPalette.TUNDORA,
                value = detailPaymentModel.getPenaltyAmount(),
                valueStyle = R.style.Title5,
                valueColor = ColorPalette.MINE_SHAFT,
            ).also { component ->
                costItems.add(component)
            }
        }
    }

    /**
     * Always adds one row with no condition. Because the invoiceModel observer calls it first, the
     * base rent is always the top row.
     */
    @VisibleForTesting
    fun setRentPriceCost(detailPaymentModel: DetailPaymentModel) {
        generateBillComponent(
            name = detailPaymentModel.getBaseAmountTitle(),
            nameStyle = R.style.Body2,
            nameColor = ColorPalette.TUNDORA,
            value = detailPaymentModel.getBaseAmount(),
            valueStyle = R.style.Title5,
            valueColor = ColorPalette.MINE_SHAFT,
        ).also { component ->
            costItems.add(component)
        }
    }

    /**
     * Code 1000 is the finish-contract form; any result other than RESULT_OK keeps this screen
     * open. Code 1001 is the invoice page and reloads whatever the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned data is passed on to the caller only when it carries the
                // termination message extra. Otherwise RESULT_OK is set with no data.
                if (data?.hasExtra("extra_succesful_contract_termination_msg") == true) {
                    setResult(Activity.RESULT_OK, data)
                } else {
                    setResult(Activity.RESULT_OK)
                }
                finish()
            }
        } else if (requestCode == 1001) {
            reload()
        }
    }

    /**
     * Stops the spinner and empties costItems before asking for new data. Without the clear, the
     * next model's rows would be added after the old ones.
     */
    @VisibleForTesting
    fun reload() {
        binding.swipeRefreshLayout.isRefreshing = false
        costItems.clear()
        viewModel.loadInvoiceSchedule()
    }

    /**
     * Wraps a BillItemCV, created with this activity as its context, into a component for the
     * linear adapter. setDiscount passes arguments by position, so reordering these parameters
     * would change what those rows show.
     */
    fun generateBillComponent(
        name: String? = null,
        @StyleRes nameStyle: Int? = null,
        @ColorInt nameColor: Int? = null,
        value: String? = null,
        @StyleRes valueStyle: Int? = null,
        @ColorInt valueColor: Int? = null,
        detail: String? = null,
        @StyleRes detailStyle: Int? = null,
        @ColorInt detailColor: Int? = null
    ): Component<BillItemCV> {
        // Only the values that are given are written to the item state
        return LinearContainer.newComponent({ BillItemCV(this) }) {
            name?.also { componentName = it }
            nameStyle?.also { componentNameStyle = it }
            nameColor?.also { componentNameColor = it }
            value?.also { componentValue = it }
            valueStyle?.also { componentValueStyle = it }
            valueColor?.also { componentValueColor = it }
            detail?.also { componentDetail = it }
            detailStyle?.also { componentDetailStyle = it }
            detailColor?.also { componentDetailColor = it }
        }
    }

    /**
     * String keys for intent extras; openFinishContractPage uses the contract, channel and booking
     * keys.
     */
    companion object {
        const val EXTRA_CONTRACT_ID = "extra_contract_id"
        const val EXTRA_DETAIL_BILL = "extra_detail_bill"
        const val EXTRA_BOOKING_MODEL = "extra_booking_model"
        const val EXTRA_GROUP_CHANNEL_URL = "extra_group_channel_url"
        const val EXTRA_IS_TERMINATE_CONTRACT = "extra_is_terminate_contract"
        const val EXTRA_USER_REVIEW = "extra_user_has_review"
    }
}
