/*
 * Shows the details of one bill: a status card, invoice number, due date, a list of cost rows, a
 * total and action buttons, all filled from MyKosBillDetailViewModel. setDetailData writes the
 * header fields, then calls the set* helpers in a fixed order. Each helper appends zero or more
 * rows built by generateBillComponent to costList. The finished list is handed to costAdapter, and
 * the buttons are shown or hidden from the payment state. reload empties costList before asking
 * the view model to load again; it runs on swipe-to-refresh and after the invoice page returns. A
 * successful result from the contract termination page (request code 1000) is passed back to this
 * activity's caller, which then finishes.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosBillDetailBinding
import com.weldelin.dabang.feature.myKos.enums.NavigationEnum
import com.weldelin.dabang.feature.myKos.helper.capitalizeWords
import com.weldelin.dabang.feature.myKos.helper.toStringRupiah
import com.weldelin.dabang.feature.myKos.helper.toStringRupiahWithText
import com.weldelin.dabang.feature.myKos.models.DetailPaymentModel
import com.weldelin.dabang.feature.myKos.tracker.MyKosTracker
import com.weldelin.dabang.helper.SpacesItemDecoration
import com.weldelin.dabang.feature.myKos.viewModels.MyKosBillDetailViewModel
import com.weldelin.dabang.lib.core.ui.R.style.Body2
import com.weldelin.dabang.lib.core.ui.R.style.Body4
import com.weldelin.dabang.lib.core.ui.R.style.Heading6
import com.weldelin.dabang.lib.core.ui.R.style.Title5
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.BRAND
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.DUSTY_GRAY
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.MINE_SHAFT
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.ui.component.list.BillItemCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BillDetailBinder
import unnamed.BillItemStateUpdater
import unnamed.ComponentStateBinder4
import unnamed.MyKosBillDetailButtonBinder
import unnamed.MyKosBillDetailSetup
import unnamed.BillDetailClickListener
import unnamed.MyKosBillObserver2
import unnamed.AppBarOffsetListener
import unnamed.ComponentBinderLambda3

/**
 * The generic arguments tie the inherited viewModel and binding properties used throughout to
 * MyKosBillDetailViewModel and to a binding inflated from the given layout inflater.
 */
class MyKosBillDetailActivity: BaseActivity<MyKosBillDetailViewModel, ActivityMyKosBillDetailBinding>(
    MyKosBillDetailViewModel::class,
    { inflater -> ActivityMyKosBillDetailBinding.inflate(inflater) }
) {
    private var job: Job? = null

    // region View
    @VisibleForTesting
    val costList: MutableList<Component<*>> = arrayListOf()

    // Created on first use: either renderView attaching it to costRecyclerView or setDetailData
    // pushing rows into it.
    @VisibleForTesting
    val costAdapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter()
    }
    // endregion


    // region Lifecycle
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes 1000 and 1001 match those passed in openFinishContractPage and
        // startToInvoicePage. Code 1000 with any result other than RESULT_OK matches no branch, so
        // a cancelled termination leaves this screen open. Code 1001 reloads whatever the result
        // code is.
        when {
            // Returning from the contract termination page
            requestCode == 1000 && resultCode == Activity.RESULT_OK -> {
                // When the termination page sent back a message extra, the whole result Intent is
                // forwarded so this activity's caller can read it; otherwise only RESULT_OK is
                // returned.
                if (data?.hasExtra(EXTRA_SUCCESSFUL_CONTRACT_TERMINATION_MESSAGE) == true) {
                    setResult(Activity.RESULT_OK, data)
                } else {
                    setResult(Activity.RESULT_OK)
                }

                // Finishing right after setResult delivers the termination outcome to the caller
                // without showing this bill again.
                finish()
            }
            // Returning from the invoice page
            requestCode == 1001 -> reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A modal with this tag can be restored by the fragment manager after recreation.
        // Dismissing with state loss allowed works even after state was saved, and the as? cast
        // makes this do nothing when no such DefaultModalCV is present.
        val fragment = supportFragmentManager.findFragmentByTag("ss_plus_terminate_confirmation") as? DefaultModalCV
        fragment?.dismissAllowingStateLoss()
    }

    override fun render(): Job = launch(Dispatchers.Main, block = MyKosBillDetailSetup(this))
    // endregion

    @VisibleForTesting
    fun reload(){
        // The spinner is stopped at once rather than when loading ends. Clearing costList first
        // keeps the next setDetailData from appending after the old rows.
        binding.swipeRefreshLayout.isRefreshing = false
        costList.clear()
        viewModel.loadInvoiceSchedule()
    }

    fun registerObserver() {
        // Each of the five view model streams gets its own MyKosBillObserver2, told apart by the
        // index 0 to 4. All are observed with this activity as lifecycle owner.
        viewModel.uiState.observe(this, MyKosBillObserver2(this, 0))
        viewModel.message.observe(this, MyKosBillObserver2(this, 1))
        viewModel.invoiceResponse.observe(this, MyKosBillObserver2(this, 2))
        viewModel.invoiceModel.observe(this, MyKosBillObserver2(this, 3))
        viewModel.isShowDetail.observe(this, MyKosBillObserver2(this, 4))
    }

    fun renderView() {
        with(binding) {
            // The toolbar starts with an empty title and a hidden line; AppBarOffsetListener
            // receives the binding and this activity as the app bar scrolls.
            billingToolbar.setOnBackPressed { onBackPressed() }
            billingToolbar.setTitle("")
            billingToolbar.setLineVisibility(View.INVISIBLE)
            billingAppBar.addOnOffsetChangedListener(AppBarOffsetListener(18, this, this@MyKosBillDetailActivity))
            // BillDetailClickListener serves three views, told apart by index: 0 on
            // copyInvoiceTextView, 1 on showButton and 2 on hideButton.
            copyInvoiceTextView.setOnClickListener(BillDetailClickListener(this@MyKosBillDetailActivity, 0))
            swipeRefreshLayout.setOnRefreshListener { reload() }
            costRecyclerView.addItemDecoration(SpacesItemDecoration(Spacing.x16.value))
            // The adapter must be attached here so that later diffs from setDetailData appear on
            // screen.
            costRecyclerView.adapter = costAdapter
            showButton.setOnClickListener(BillDetailClickListener(this@MyKosBillDetailActivity, 1))
            hideButton.setOnClickListener(BillDetailClickListener(this@MyKosBillDetailActivity, 2))
            // The download, pay and terminate buttons and the info alert all share
            // MyKosBillDetailButtonBinder, distinguished by index 0 to 3.
            downloadButton.bind(MyKosBillDetailButtonBinder(this@MyKosBillDetailActivity, 0))
            payButton.bind(MyKosBillDetailButtonBinder(this@MyKosBillDetailActivity, 1))
            terminateButton.bind(MyKosBillDetailButtonBinder(this@MyKosBillDetailActivity, 2))
            infoAlertCV.bind(MyKosBillDetailButtonBinder(this@MyKosBillDetailActivity, 3))
            headerDividerCV.bind { ComponentBinderLambda3(16)(this) }
            paidDividerCV.bind { ComponentBinderLambda3(18)(this) }
        }
    }

    internal fun sendFinishedTracker() {
        // Passes this activity and the view model's isReviewed flag to MyKosTracker.
        MyKosTracker.sendTerminateContractTracker(this, viewModel.isReviewed)
    }

    @VisibleForTesting
    fun setDetailData(model: DetailPaymentModel) {
        // statusCV and totalCV both use BillDetailBinder, but with the argument order swapped,
        // model first for status and activity first for total.
        binding.statusCV.bind(BillDetailBinder(model, this))
        // A null invoice number is shown as empty text.
        binding.invoiceNumberTextView.text = model.invoiceNumber ?: ""
        binding.dueDateTextView.text = model.getDueDatePayment()

        // A single divider row, built from state 17, is placed between the charges and the
        // discount section. Its type id is the DividerCV class hash, so the adapter keeps it apart
        // from BillItemCV rows.
        val dividerState = ComponentBinderLambda3(17)
        val divider = Component<DividerCV>(DividerCV::class.java.hashCode()) {
            DividerCV(this@MyKosBillDetailActivity)
        }
            .onAttached { it.bind { dividerState(this) } }
            .onDetached { it.unbind() }
        binding.totalCV.bind(BillDetailBinder(this, model))

        // The call order is the row order on screen: rent, flash sale, additional costs, deposit,
        // add-ons, penalty and admin fee, then the divider, then subtotal and discounts.
        setRentPriceCost(model)
        setFlashSale(model)
        setAdditionalCost(model)
        setDeposit(model)
        setAddOn(model)
        setPenalty(model)
        setAdminFee(model)

        costList.add(divider)
        setDiscount(model)

        costAdapter.diffCalculateAdapter(costList, false)
        // Visibility is set after the list, and it reads both the payment state and the view
        // model's termination flag.
        setButtonView(model)
    }

    @VisibleForTesting
    fun setRentPriceCost(model: DetailPaymentModel){
        // The rent row is always added, even when baseAmount is null, so the list never starts
        // empty.
        val rentPrice = generateBillComponent(
            name = model.baseAmountTitle,
            nameStyle = Body2,
            nameColor = TUNDORA,
            value = model.baseAmount,
            valueStyle = Title5,
            valueColor = MINE_SHAFT
        )
        costList.add(rentPrice)
    }

    @VisibleForTesting
    fun setFlashSale(model: DetailPaymentModel){
        // No row is added unless the model says the flash sale should show. The discounted amount
        // is drawn in the brand colour, with a grey description line.
        if(!model.isShowFlashSale()) return

        val flashSale = generateBillComponent(
            nameStyle = Body2,
            nameColor = TUNDORA,
            name = model.getFlashSaleTitle(),
            detail = getString(R.string.feature_my_kos_msg_flash_sale_description),
            detailStyle = Body4,
            detailColor = DUSTY_GRAY,
            value = model.getFlashSaleAmount(),
            valueStyle = Title5,
            valueColor = BRAND
        )
        costList.add(flashSale)
    }

    @VisibleForTesting
    fun setAdditionalCost(model: DetailPaymentModel){
        // An empty list adds nothing, not even the header. Otherwise it adds a header without a
        // value, then one bulleted row per cost; for example, two costs give three rows.
        if(model.additionalCosts.isEmpty()) return

        val title = getString(R.string.feature_my_kos_title_additional_price).capitalizeWords()
        val header = generateBillComponent(
            title,
            Body2,
            TUNDORA
        )

        costList.add(header)
        val additional = model.additionalCosts.map {
            generateBillComponent(
                name = getString(R.string.feature_my_kos_title_with_bullet, it.name),
                nameStyle = Body2,
                nameColor = TUNDORA,
                value = it.amount.toStringRupiah(),
                valueStyle = Title5,
                valueColor = MINE_SHAFT
            )
        }

        costList.addAll(additional)
    }

    @VisibleForTesting
    fun setDeposit(model: DetailPaymentModel){
        // A null depositAmount yields null, and a whitespace-only one yields false. The != true
        // check skips both, so only a non-blank amount adds a row.
        val isDeposit = model.depositAmount?.isNotBlank()
        if(isDeposit != true) return

        val deposit = generateBillComponent(
            name = getString(R.string.feature_my_kos_msg_deposit),
            nameStyle = Body2,
            nameColor = TUNDORA,
            value = model.depositAmount,
            valueStyle = Title5,
            valueColor = MINE_SHAFT
        )
        costList.add(deposit)
    }

    @VisibleForTesting
    fun setAddOn(model: DetailPaymentModel) {
        val addon = model.costComponents?.addon
        // Null costComponents, a null addon list or an empty one adds nothing. The check also
        // smart-casts addon to non-null for the map below.
        if (addon.isNullOrEmpty()) {
            return
        }

        val components = addon.map {
            // Each add-on row takes its amount from formattedAmount() through toStringRupiah and
            // shows shortDescription as a grey detail line.
            generateBillComponent(
                name = it.name,
                nameStyle = Body2,
                nameColor = TUNDORA,
                value = it.formattedAmount().toStringRupiah(),
                valueStyle = Title5,
                valueColor = MINE_SHAFT,
                detail = it.shortDescription,
                detailStyle = Body4,
                detailColor = DUSTY_GRAY,
            )
        }

        costList.addAll(components)
    }

    @VisibleForTesting
    fun setPenalty(model: DetailPaymentModel){
        // getPenalty() only gates the row, and a null means no row. The row's text comes from
        // getPenaltyTime and getPenaltyAmount instead.
        val penalty = model.getPenalty() ?: return
        val penaltyComponent = generateBillComponent(
            name = model.getPenaltyTime(),
            nameColor = TUNDORA,
            nameStyle = Body2,
            value = model.getPenaltyAmount(),
            valueStyle = Title5,
            valueColor = MINE_SHAFT,
        )
        costList.add(penaltyComponent)
    }

    @VisibleForTesting
    fun setAdminFee(model: DetailPaymentModel){
        val adminAmount = model.adminAmount
        // A fee of zero or less adds no row; for example, 0 is skipped, while 5000 adds a row
        // formatted by toStringRupiah.
        if(adminAmount <= 0) return

        val adminFee = generateBillComponent(
            value = adminAmount.toStringRupiah(),
            name = model.adminName,
            nameStyle = Body2,
            nameColor = TUNDORA,
            valueStyle = Title5,
            valueColor = MINE_SHAFT
        )
        costList.add(adminFee)
    }

    @VisibleForTesting
    fun setDiscount(model: DetailPaymentModel) {
        // Each list is null when costComponents or the list itself is null, and empty when the
        // source list is empty. Both the discounts and the point discounts format their amounts
        // the same way.
        val discount = model.costComponents?.discounts?.map {
            // A positive amount goes through toStringRupiah. An amount of zero or less goes
            // through toStringRupiahWithText with "-" instead.
            val hasDiscount = it.amount > 0

            generateBillComponent(
                name = it.name,
                nameColor = TUNDORA,
                nameStyle = Body2,
                value = if (hasDiscount) {
                    it.amount.toStringRupiah()
                } else {
                    it.amount.toStringRupiahWithText("-")
                },
                valueStyle = Title5,
                valueColor = BRAND
            )
        }

        val discountPoint = model.costComponents?.discountPoint?.map {
            val hasDiscount = it.amount > 0

            generateBillComponent(
                name = it.name,
                nameColor = TUNDORA,
                nameStyle = Body2,
                value = if (hasDiscount) {
                    it.amount.toStringRupiah()
                } else {
                    it.amount.toStringRupiahWithText("-")
                },
                valueStyle = Title5,
                valueColor = BRAND
            )
        }

        // The subtotal row appears only when at least one discount or point row exists, and it
        // comes before them; with one discount, the section reads subtotal, then that discount.
        if (!discount.isNullOrEmpty() || !discountPoint.isNullOrEmpty()) {
            val subtotal = generateBillComponent(
                name = getString(R.string.feature_my_kos_title_subtotal),
                nameStyle = Heading6,
                nameColor = MINE_SHAFT,
                value = model.subtotal.toStringRupiah(),
                valueStyle = Heading6,
                valueColor = MINE_SHAFT
            )

            costList.add(subtotal)
        }

        // Discount rows always come before point-discount rows.
        if (discount != null) {
            costList.addAll(discount)
        }

        if (discountPoint != null) {
            costList.addAll(discountPoint)
        }
    }

    @VisibleForTesting
    fun setButtonView(model: DetailPaymentModel){
        // When paid, the divider and download button show, while pay, terminate and the info alert
        // are hidden. When unpaid and not terminated, pay, terminate and the alert show. When
        // unpaid but terminated, only the alert shows.
        binding.paidDividerCV.isVisible = model.isPaymentPaid()
        binding.downloadButton.isVisible = model.isPaymentPaid()
        binding.payButton.isVisible = !model.isPaymentPaid() && !viewModel.isContractTerminated
        binding.terminateButton.isVisible = !(model.isPaymentPaid() || viewModel.isContractTerminated)
        binding.infoAlertCV.isVisible = !model.isPaymentPaid()
    }

    @VisibleForTesting
    fun setErrorView(errMessage: String? = null){
        // With no argument the message is null. The view is bound through ComponentStateBinder4
        // with state 27.
        binding.emptyComponentView.bind(ComponentStateBinder4(27, this, errMessage))
    }

    @VisibleForTesting
    fun generateBillComponent(
        name: String? = null,
        @StyleRes nameStyle: Int? = null,
        @ColorInt nameColor : Int? = null,
        value : String? = null,
        @StyleRes valueStyle: Int? = null,
        @ColorInt valueColor: Int? = null,
        detail: String? = null,
        @StyleRes detailStyle: Int? = null,
        @ColorInt detailColor: Int? = null
    ): Component<BillItemCV> {
        // The nine inputs, plus a trailing 1, are captured once in the state, and each attach of a
        // recycled view rebinds that same state.
        val state = BillItemStateUpdater(
            name,
            nameStyle,
            nameColor,
            value,
            valueStyle,
            valueColor,
            detail,
            detailStyle,
            detailColor,
            1
        )
        // All bill rows share one type id, the BillItemCV class hash, so their views can be reused
        // among them. Binding on attach and unbinding on detach keeps a reused view from showing
        // an earlier row's content.
        return Component<BillItemCV>(BillItemCV::class.java.hashCode()) {
            BillItemCV(this@MyKosBillDetailActivity)
        }
            .onAttached { it.bind(state) }
            .onDetached { it.unbind() }
    }

    @VisibleForTesting
    fun openFinishContractPage() {
        // Request code 1000 is what onActivityResult checks before forwarding the termination
        // result. The map passes eight view model values under these string keys.
        launchReflectionActivityForResult(
            NavigationEnum.TERMINATE.path,
            1000,
            mapOf(
                "extra_contract_id" to viewModel.contractId,
                "id_property_review" to viewModel.roomId,
                "extra_group_channel_url" to viewModel.groupChannelUrl,
                "extra_booking_model" to viewModel.bookingModel,
                "extra_is_controlled_property" to viewModel.isControlledProperty,
                "extra_is_have_deposit" to viewModel.hasDeposit,
                "extra_bank" to viewModel.myBank,
                "extra_room_name" to viewModel.roomName
            )
        )
    }

    @VisibleForTesting
    fun startToInvoicePage(invoiceLink: String) {
        // Request code 1001 makes onActivityResult reload the bill on return, whatever the result.
        launchReflectionActivityForResult(NavigationEnum.INVOICE.path, 1001, mapOf("url_web" to invoiceLink))
    }

    companion object {
        /**
         * onActivityResult looks for this key in the termination page's result and forwards the
         * whole Intent when it is present.
         */
        const val EXTRA_SUCCESSFUL_CONTRACT_TERMINATION_MESSAGE =
            "extra_succesful_contract_termination_msg"

        @JvmStatic
        fun link() {
            // Registers with Mirror, for MyKosBillDetailActivityArgs, a lambda that applies
            // ComponentBinderLambda3(19) to its argument and returns the result as Any.
            Mirror.link(FeatureMyKosReflection.MyKosBillDetailActivityArgs::class) { ComponentBinderLambda3(19)(it) as Any }
        }
    }
}
