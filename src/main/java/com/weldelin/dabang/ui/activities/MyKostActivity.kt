/*
 * Shows a tenant's current rental in two tabs, a contract view and a bill view, driven by LiveData
 * in MyKostViewModel. On load, the activity reads the launching intent to pick the tab and the
 * redirection source, then registers observers and wires the UI; each onResume asks the view model
 * to reload the booking. Server responses land in observers, which hand them back to the view
 * model's handle methods and then update visibility, price rows, the bill list and the year
 * spinner. Buttons launch the bill detail, review, room detail, chat, search, contract termination
 * and the check-in flow.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.databinding.ActivityMyKostBinding
import com.weldelin.dabang.entities.BookingPriceDetailEntity
import com.weldelin.dabang.entities.ReviewFormEntity
import com.weldelin.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.entities.UserBookingDataEntity
import com.weldelin.dabang.helper.extensions.setKosSearchSession
import com.weldelin.dabang.helper.extensions.setVisible
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.models.FilterScheduleModel
import com.weldelin.dabang.models.ScheduleInvoiceModel
import com.weldelin.dabang.ui.adapters.PaymentTimelineAdapter
import com.weldelin.dabang.viewModels.MyKostViewModel
import com.weldelin.dabang.views.ItemDetailTransactionView
import com.weldelin.template.network.ListURLs
import com.dormelor.pay.helpers.CheckInListener
import com.dormelor.pay.helpers.CheckInSystem
import com.dormelor.pay.ui.activities.InvoiceActivity
import kotlinx.android.synthetic.main.activity_my_kost.*
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Also listens to the year spinner, so a year pick re-filters the bill schedule for the current
 * contract.
 */
class MyKostActivity : DabangActivity<ActivityMyKostBinding, MyKostViewModel>(MyKostViewModel::class),
    AdapterView.OnItemSelectedListener {

    override val layoutResource: Int = R.layout.activity_my_kost
    override val bindingVariable: Int = 16

    /**
     * Holds paymentList by reference, so the invoice observer refreshes the list by changing that
     * same instance in place rather than replacing it.
     */
    private lateinit var paymentAdapter: PaymentTimelineAdapter
    private var isInitialized: Boolean = false
    /**
     * Assigned in setupCheckInSystem during viewDidLoad; startCheckIn relies on that having run.
     */
    private lateinit var checkInSystem: CheckInSystem

    private var paymentList: ArrayList<ScheduleInvoiceModel> = arrayListOf()

    /**
     * The order matters: processIntent picks the tab and records any redirection before the first
     * booking response can reach its observer, and the invoice observer uses paymentAdapter, which
     * only setupRecyclerView assigns.
     */
    override fun viewDidLoad() {
        binding.activity = this
        processIntent(intent)
        observeViewModel()
        setupRecyclerView()

        isInitialized = true
        setupClickListeners()
        setupToolbar()
        setupCheckInSystem()
        
        viewModel.tenantName.value = dabangApp.sessionManager.nameUser
    }


    /**
     * Maps the check-in flow's callbacks onto the view model's loading flag and message; an error
     * also clears the loading state before the message is posted.
     */
    private fun setupCheckInSystem() {
        val callback = object : CheckInListener {
            override fun showLoading() {
                viewModel.showLoading()
            }

            override fun hideLoading() {
                viewModel.showLoading(false)
            }

            override fun onError(msg: String?) {
                viewModel.showLoading(false)
                viewModel.message.value = msg
            }
        }
        checkInSystem = CheckInSystem()
        checkInSystem.init(this, this, callback)
    }

    override fun onResume() {
        // Reloads on every resume, so data changed in screens opened from here (bill, termination,
        // check-in) shows on return.
        reloadMyBooking()
        super.onResume()
    }

    private fun setupClickListeners() {
        soonBillButton.setOnClickListener { clickFilter(COMING_SOON_BILL) }
        paidBillButton.setOnClickListener { clickFilter(PAID_BILL) }
        finishRentTextView.setOnClickListener { startActivitytoFinishContract() }
        checkInTextView.setOnClickListener { startCheckIn() }
        checkInBillTextView.setOnClickListener { startCheckIn() }
    }

    private fun setupToolbar() {
        mykostToolbarView.setToolbarLineVisible(true)
        mykostToolbarView.setLeftTitleWithoutOptionTextView(getString(R.string.title_room_check_in))
        mykostToolbarView
            .setToolbarBackImage(R.drawable.ic_arrow_left_neutral)

        mykostToolbarView.setPaddingLeftBackImageView(resources
            .getDimensionPixelSize(R.dimen.dabang_16dp))

        mykostToolbarView.setOnBackPressed { onBackPressed() }

    }

    /**
     * A deep link whose target query equals "contract" in any case opens the contract tab, and any
     * other target opens the bill tab; a normal launch uses EXTRA_IS_CONTRACT_TAB, defaulting to
     * the bill tab. The redirection flag is set after selectContractView has already run its
     * tab-change tracker.
     */
    fun processIntent(intent: Intent?) {
        if (intent != null) {
            if (isKosSayaDeepLink(intent)) {
                val alternateTabList = intent.data?.getQueryParameter("target").equals("contract", true)
                selectContractView(alternateTabList)
            } else {
                selectContractView(intent.getBooleanExtra(EXTRA_IS_CONTRACT_TAB, false))
            }
                if (intent.hasExtra(EXTRA_REDIRECTION_SOURCE)) {
                    viewModel.redirSource.value = intent.getStringExtra(EXTRA_REDIRECTION_SOURCE)
                    viewModel.isFromRedirection.value = true
                }
        }
    }

    private fun isKosSayaDeepLink(
        intent: Intent
    ) :Boolean{
        // A missing data URI or host becomes the text "null" through toString() and is then
        // matched like any other host, case-insensitively.
        return (intent.data?.host).toString().contains(ListURLs.KEY_HOST_KOS_SAYA, true)
    }

    private fun observeViewModel() {
        // The redirection visit is tracked only once both booking models are filled; the flag then
        // drops to false, so later reloads from onResume do not track again, while tab changes
        // start tracking.
        viewModel.bookingResponse.observe(this, Observer {
            it?.let {
                viewModel.handleBookingResponse(it)
                // Check if we have all required data for tracking
                if (viewModel.bookingModel.value != null && viewModel.roomBookingModel.value != null) {
                    if (viewModel.isFromRedirection.value == true) {
                        trackKosSayaVisitedFromRedirection()
                    }
                    viewModel.isFromRedirection.value = false
                }
                updateBookingFunnelDisclaimer()
            }
        })

        viewModel.kosReviewResponse.observe(this, Observer {
            it?.let {
                viewModel.handleKosReviewResponse(it)
                updateReviewEntryPoint()
            }
        })

        viewModel.isLoading.observe(this, Observer {
            // A null loading value hides the loading view.
            loadingView?.setVisible(it ?: false)
        })

        viewModel.messageBooking.observe(this, Observer {
            it?.let{ message ->
                emptyCheckInView.isVisible = isNoBookingMessage(message)
            }
        })

        // The label is overwritten and the rent-type suffix is appended only once; e.g.
        // "Rp500.000" with typeRentString "x" becomes "Rp500.000 / x", and the same entity
        // arriving again keeps that text unchanged. The base row is added before the other rows.
        viewModel.priceBookingModel.observe(this, Observer {
            it?.let{ entity ->
                entity.base?.let { base ->
                    base.priceLabel = "Biaya kost"
                    val rentSuffix = " / " + viewModel.typeRentString
                    if (base.priceTotalString?.endsWith(rentSuffix) != true) {
                        base.priceTotalString += rentSuffix
                    }
                    detailBillView.addView(createPriceItemView(base))
                }
            }

            it?.let{ entity ->
                entity.other?.forEach {
                    detailBillView.addView(createPriceItemView(it))
                }
            }
        })

        // Clear plus addAll keeps the list the adapter was built with; an empty result still shows
        // the scroll view and also reveals the no-data view.
        viewModel.invoiceModel.observe(this, Observer {

            it?.let {
                scrollViewMyKost.isVisible = true
                noDataFilterKosView.isVisible = it.isEmpty()
                paymentList.clear()
                paymentList.addAll(it)
                paymentAdapter.notifyDataSetChanged()
            }
        })

        viewModel.filterResponse.observe(this, Observer {
            it?.let {
                viewModel.handleFilterResponse(it)
            }
        })

        viewModel.contractStatusApiResponse.observe(this, Observer {
            it?.let {
                viewModel.handleContractStatusApiResponse(it)
                // Shown for a checked-in tenant without a termination request, or when the request was rejected
                val contractStatusModel = viewModel.contractStatusResponse.value?.contractStatusModel
                // Visible when there is no contract status at all and the booking is checked in,
                // or when the status is rejected; e.g. a pending termination hides it.
                finishRentTextView.isVisible = (contractStatusModel == null
                        && viewModel.bookingModel.value?.isSuccessfullyCheckIn() == true)
                        || viewModel.contractStatusResponse.value?.contractStatusModel?.isStatusRejected() == true

                // The pay-button state is applied one second later, on the thread that built this
                // Handler, using whatever isHidePayButton returns at that moment.
                val handler = Handler()
                handler.postDelayed(Runnable {
                    paymentAdapter.setIsHidePayButton(viewModel.isHidePayButton())
                }, 1000)
            }
        })

        viewModel.bookingYears.observe(this, Observer {
            it?.let {
                setupYearSpinner(it)
            }
        })

        viewModel.bookingModel.observe(this, Observer {
            // visibleCheckInfo accepts a null booking and then hides both check-in entries.
            checkInTextView.isVisible = it.visibleCheckInfo()
            checkInBillTextView.isVisible = it.visibleCheckInfo()
        })

        viewModel.contractStatusResponse.observe(this, Observer {
            updateContractStatusNotification()
        })

        viewModel.roomBookingModel.observe(this, Observer {
            // Each new room model triggers a review load, whose response feeds
            // updateReviewEntryPoint.
            viewModel.loadRoomReview(it.id.toString())
        })
    }

    /**
     * Either the entry-point group or the after-review group is visible, never both. The score is
     * formatted into the after-review text even when there is no review.
     */
    private fun updateReviewEntryPoint() {
        reviewEntryPointView.isVisible = !hasUserReview()
        reviewEntryPointTitle.isVisible = !hasUserReview()
        reviewEntryPointCaption.isVisible = !hasUserReview()
        reviewEntryPointStar.isVisible = !hasUserReview()

        afterReviewEntryPointView.isVisible = hasUserReview()
        afterReviewEntryPointText.isVisible = hasUserReview()
        afterReviewEntryPointStar.isVisible = hasUserReview()
        afterReviewEntryPointButtonText.isVisible = hasUserReview()
        afterReviewEntryPointText.text = String.format(getString(R.string.msg_room_review), viewModel.userReview.toString())
    }

    /**
     * A score of exactly 0.0f counts as no review; e.g. 4.5f shows the after-review views with
     * "4.5" in the message.
     */
    private fun hasUserReview(): Boolean = viewModel.userReview != 0.0f

    private fun createPriceItemView(entity: BookingPriceDetailEntity): View {
        val view = ItemDetailTransactionView(this).apply {
            setTitlePrice(entity.priceLabel)
            setValuePrice(entity.priceTotalString)
        }

        return view
    }

    private fun reloadMyBooking() {
        viewModel.loadMyBooking()
    }

    private fun setupRecyclerView() {
        // Item taps open the bill detail, while pay taps open InvoiceActivity with the invoice
        // link under "url_web".
        paymentAdapter = PaymentTimelineAdapter(this, paymentList).apply {
            onItemClick = { toInvoiceDetail(it) }
            onPaymentClick = {
                val intent = Intent(this@MyKostActivity, InvoiceActivity::class.java)
                intent.putExtra("url_web", it.invoiceLink)
                startActivity(intent)
            }
        }

        yearBillRecyclerView.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off and item animations are removed, so the list scrolls with its
        // parent scroll view and redraws without animation after notifyDataSetChanged.
        yearBillRecyclerView.isNestedScrollingEnabled = false
        yearBillRecyclerView.adapter = paymentAdapter
        yearBillRecyclerView.itemAnimator = null
    }

    private var isSoonBillSelected = true

    /**
     * The terminate flag passes whether the finish-rent action is visible right now, so it mirrors
     * the last contract-status result. SINGLE_TOP avoids stacking a second copy of the bill
     * screen, and its result returns under CODE_TO_BILL_MY_KOST.
     */
    fun toInvoiceDetail(invoice: ScheduleInvoiceModel) {
        val pair = arrayOf(
            "extra_contract_id" to viewModel.contractId,
            "id_property_review" to viewModel.roomBookingModel.value?.id,
            "extra_detail_bill" to invoice,
            "extra_is_terminate_contract" to finishRentTextView.isVisible,
            "extra_user_has_review" to viewModel.userReview,
            EXTRA_BOOKING_MODEL to viewModel.bookingModel.value,
            "extra_group_channel_url" to viewModel.groupChannelUrl
        )

        val intent = AnkoInternals.createIntent(this, BillMyKostActivity::class.java, pair)
        // The review form extra is only added when a room model exists.
        viewModel.roomBookingModel.value?.let {
            intent.putExtra("extra_review_form_entity", ReviewFormEntity(
                it.id,
                it.name,
                it.isPremiumOwner,
                it.isMamiChecker(),
                it.isPromoted,
                com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum.OTHERS
            ))
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivityForResult(intent, CODE_TO_BILL_MY_KOST)
    }

    /**
     * Each year gets the "Tahun " prefix for display; onItemSelected strips it again to rebuild
     * the raw year.
     */
    private fun setupYearSpinner(data: ArrayList<String>) {
        val listYear = arrayListOf<String>()
        data.forEach {
            listYear.add("Tahun $it")
        }

        val adapterSpinner = ArrayAdapter(this,
            R.layout.text_view_14sp, listYear)

        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        yearScheduleSpinner.adapter = adapterSpinner
        yearScheduleSpinner.onItemSelectedListener = this
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The prefix is removed case-insensitively and the rest is trimmed; e.g. "Tahun 2023"
        // becomes "2023".
        val year = yearScheduleSpinner.selectedItem.toString().replace(
            "Tahun ", "", true)

        // Without a positive contract id no filter request is sent, so picking a year changes
        // nothing.
        if (viewModel.contractId > 0) {
            val dataFilter = FilterScheduleModel(year.trim(), viewModel.contractId.toString())
            val params = dataFilter.asPostParams()
            viewModel.filterYearSchedule(params)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * isSelected true shows the contract view and disables its own tab button, leaving the bill
     * button enabled; false does the reverse. The view model is told first, then the tracker and
     * the notification are updated.
     */
    fun selectContractView(
            isSelected:Boolean = true) {
        contractButton.isEnabled = !isSelected
        invoiceButton.isEnabled = isSelected
        contractRoomView.isVisible = isSelected
        billRoomView.isVisible = !isSelected
        
        viewModel.processAlternatingTab(isSelected)

        trackKosSayaVisitedFromTabChange()

        updateContractStatusNotification()
    }

    private fun updateContractStatusNotification() {
        // The notification needs both the view model's condition and the contract tab being
        // visible, so switching to the bill tab always hides it.
        notifContractStatusPaymentView.isVisible =
            viewModel.isNotificationContractStatusPaymentViewShouldShowing()
                    && contractRoomView.isVisible
    }

    private fun isNoBookingMessage(message: String): Boolean {
        // A case-insensitive substring match against two fixed server messages decides whether the
        // empty check-in view shows; any other message hides it.
        return message.contains("booking tidak ditemukan",true)
                ||
                message.contains("Anda harus check-in terlebih dahulu",true)
    }

    fun toReview() {
        val intent = Intent(this, DetailReviewActivityV2::class.java)
        intent.putExtra("id_property_review", viewModel.roomBookingModel.value?.id)
        intent.putExtra("extra_room_review_entity", viewModel.currentUserReview)
        startActivityForResult(intent, CODE_TO_REVIEW)
    }

    fun intoMapSearch() {
        // The search session is set before opening MainSearchActivity, which is brought forward
        // instead of duplicated because of SINGLE_TOP.
        setKosSearchSession(dabangApp)
        val intent = AnkoInternals.createIntent(this, MainSearchActivity::class.java, arrayOf())
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    fun openRoomDetail() {
        val intent = Intent(this, RoomDetailActivity::class.java)
        intent.putExtra("room_id", viewModel.roomBookingModel.value?.id)
        startActivityForResult(intent, 203)
    }

    fun clickFilter(mode: Int) {
        // Any mode other than COMING_SOON_BILL is handled as the paid filter; the two buttons swap
        // background drawables to mark the active one.
        if (mode == COMING_SOON_BILL) {
            isSoonBillSelected = true
            viewModel.loadFilterStatusBooking(true)
            soonBillButton.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
            paidBillButton.setBackgroundResource(R.drawable.bg_mercury_rounded)
        } else {
            isSoonBillSelected = false
            viewModel.loadFilterStatusBooking(false)
            soonBillButton.setBackgroundResource(R.drawable.bg_mercury_rounded)
            paidBillButton.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
        }
    }

    fun startActivitytoFinishContract() {
        // The tracker is sent before the termination form opens; its result comes back under
        // CODE_TO_FINISH_CONTRACT.
        viewModel.sendFinishContractTracker(this)
        val intent = Intent(this, FormFinishedContractActivity::class.java)
        intent.putExtra(FormFinishedContractActivity.EXTRA_CONTRACT_ID, viewModel.contractId)
        intent.putExtra("id_property_review", viewModel.roomBookingModel.value?.id)
        intent.putExtra(FormFinishedContractActivity.IS_TENANT_ACCOUNT, true)
        intent.putExtra(FormFinishedContractActivity.EXTRA_GROUP_CHANNEL_URL, viewModel.groupChannelUrl)
        intent.putExtra(EXTRA_BOOKING_MODEL, viewModel.bookingModel.value)
        viewModel.roomBookingModel.value?.let {
            intent.putExtra("extra_review_form_entity", ReviewFormEntity(
                it.id,
                it.name,
                it.isPremiumOwner,
                it.isMamiChecker(),
                it.isPromoted,
                com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum.OTHERS
            ))
        }
        startActivityForResult(intent, CODE_TO_FINISH_CONTRACT)
    }

    fun toChat() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(EXTRA_TO_CHAT, true)
        startActivity(intent)
        // This screen closes after handing off to MainActivity, so the back button does not return
        // here.
        finish()
    }

    private fun startCheckIn() {
        // All five values are passed as they are and may be null when the booking or room models
        // have not loaded yet.
        checkInSystem.onCheck(
            viewModel.roomBookingModel.value?.name,
            viewModel.bookingModel.value?.bookingCode,
            viewModel.bookingModel.value?.unpaidInvoiceUrl,
            viewModel.bookingModel.value?.checkin,
            viewModel.bookingModel.value?.isFullyPaid
        )
    }

    private fun updateBookingFunnelDisclaimer() {
        // The disclaimer shows whenever the view model reports that the booking funnel did not
        // come from booking.
        bookingFunnelDisclaimerCardView.isVisible = !viewModel.isBookingFunnelFromBooking()
    }

    private fun trackKosSayaVisitedFromRedirection() {
        val params = viewModel.getDefaultTrackerParams()

        logIfDebug("Kos Saya Visited params from redirection: $params")

        CoreTracking.trackEvent(
            KEY_KOST_SAYA_VISITED_TRACKER,
            params
        )
    }

    private fun trackKosSayaVisitedFromTabChange() {
        // Only an explicit false triggers tracking; a null flag counts as not yet known and is
        // skipped.
        if (viewModel.isFromRedirection.value == false) {
            val params = viewModel.getDefaultTrackerParams()

            logIfDebug("Kos Saya Visited params from tab change: $params")

            CoreTracking.trackEvent(
                KEY_KOST_SAYA_VISITED_TRACKER,
                params
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 1110 reloads the booking whatever the result code; the other two codes only
        // react to RESULT_OK.
        if (requestCode == 1110) {
            reloadMyBooking()
        } else if (requestCode == CODE_TO_FINISH_CONTRACT
            && resultCode == RESULT_OK) {
            // The termination form and the bill screen both report success through the same extra,
            // and either one shows it as a short snackbar.
            if (data != null
                && data.hasExtra(FormFinishedContractActivity.EXTRA_SUCCESSFUL_CONTRACT_TERMINATION_MESSAGE)) {
                val successfulContractTerminationMessage = data.getStringExtra(FormFinishedContractActivity.EXTRA_SUCCESSFUL_CONTRACT_TERMINATION_MESSAGE)!!
                displayShortSnackbar(myKostActivityContainer, successfulContractTerminationMessage)
            }
        } else if (requestCode == CODE_TO_BILL_MY_KOST
            && resultCode == RESULT_OK) {
            if (data != null
                && data.hasExtra(FormFinishedContractActivity.EXTRA_SUCCESSFUL_CONTRACT_TERMINATION_MESSAGE)) {
                val successfulContractTerminationMessage = data.getStringExtra(FormFinishedContractActivity.EXTRA_SUCCESSFUL_CONTRACT_TERMINATION_MESSAGE)!!
                displayShortSnackbar(myKostActivityContainer, successfulContractTerminationMessage)
            }
        }
    }

    companion object {
        const val ACTIVE_TAB_CONTRACT = "Kontrak"
        const val ACTIVE_TAB_BILL = "Tagihan"

        const val EXTRA_IS_CONTRACT_TAB = "is_contract_tab"
        const val EXTRA_TO_CHAT = "extra_to_chat"

        /**
         * Request codes for startActivityForResult, matched again in onActivityResult.
         */
        const val CODE_TO_FINISH_CONTRACT = 101
        const val CODE_TO_BILL_MY_KOST = 102
        /**
         * Filter modes passed to clickFilter by the two bill buttons.
         */
        const val COMING_SOON_BILL = 1
        const val PAID_BILL = 2
        const val CODE_TO_REVIEW = 100
        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"
        const val EXTRA_BOOKING_MODEL = "extra_booking_model"
        
        // Tracker keys
        const val KEY_KOST_SAYA_VISITED_TRACKER = "[User] Kost Saya Visited"
        
        // Redirection sources
        const val KEY_REDIR_SOURCE_POTS = "POTS Kos Saya Intercept"
        const val KEY_REDIR_SOURCE_CHECK_IN = "Check In"
        const val KEY_REDIR_SOURCE_BILL = "Tagihan"
        const val KEY_REDIR_SOURCE_CONTRACT = "Kontrak"
        const val KEY_REDIR_SOURCE_USER_PROFILE = "User Profile"
        const val KEY_REDIR_SOURCE_HISTORY = "Riwayat Booking"

    }
}

/**
 * The check-in actions show for a paid or verified booking whose tenant has not checked in yet.
 */
private fun UserBookingDataEntity?.visibleCheckInfo(): Boolean =
    this != null && (isBookedSuccessfully || isVerified) && hasCheckedIn != true
