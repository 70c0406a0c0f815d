/*
 * Shows a tenant's booking detail and carries out its actions. Rendering is launched as a
 * coroutine on the main dispatcher, and the setup methods (observers, toolbar, click listeners,
 * check-in system) are public and are not called from inside this class. View model data drives
 * the UI through handler and observer objects built with an integer key, while each click action
 * reads the view model's current values to open invoice, facility, map, chat, room or search
 * screens. Several actions set view-model flags that trackCheckInButtonClick reports later.
 * Screens opened for a result come back through onActivityResult, which for its handled codes
 * usually reloads the page by finishing and relaunching with the same intent.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.databinding.ActivityUserBookingDetailBinding
import com.weldelin.dabang.entities.UserBookingDetailEntity
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.myKos.helper.MyKosHelper
import com.weldelin.dabang.feature.myKos.tracker.BookingStatusTracker
import com.weldelin.dabang.helper.TrackingHelper
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.models.DetailUserBookingModel
import com.weldelin.dabang.models.FacilityBookingModel
import com.weldelin.dabang.ui.activities.BookingFacilityActivity
import com.weldelin.dabang.ui.activities.RecommendationKostListActivity
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity
import com.weldelin.dabang.viewModels.UserBookingDetailViewModel
import com.weldelin.template.network.ListURLs
import com.dormelor.pay.helpers.CheckInSystem
import com.dormelor.pay.helpers.pickDrawable
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BookingCancelModalAction
import unnamed.BookingDetailBackPressedAction
import unnamed.BookingDetailClickListener
import unnamed.ActivityEventObserver
import unnamed.BookingDetailUiHandler
import unnamed.UserBookingDetailBindingInflater
import unnamed.UserBookingDetailInitializer

class UserBookingDetailActivity :
    BaseActivity<UserBookingDetailViewModel, ActivityUserBookingDetailBinding>(
        UserBookingDetailViewModel::class,
        UserBookingDetailBindingInflater.INFLATER
    ) {
    /**
     * Exposed as a plain field for Java callers. It is read by CancelBookingEventListener and
     * passed into checkInSystem.onCheck. It stays null until something assigns it.
     */
    @JvmField
    var cancelNote : String? = null
    /**
     * Assigned only by initializeCheckIn. onCheckIn reads it, so calling onCheckIn before
     * initializeCheckIn throws UninitializedPropertyAccessException.
     */
    lateinit var checkInSystem: CheckInSystem

    /**
     * Returns the launched Job so the caller can track or cancel the initializer's work.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher, block = UserBookingDetailInitializer(this))

    fun initializeCheckIn() {
        // The listener holds this activity so check-in callbacks can update the view model's
        // loading and message state.
        val listener = UserBookingDetailCheckInListener(this)
        checkInSystem = CheckInSystem()
        checkInSystem.init(this, this, listener)
    }

    /**
     * Each BookingDetailUiHandler or ActivityEventObserver is keyed by its integer, so the same
     * number on two classes picks two separate branches; 9 is used by both, once per class.
     */
    fun registerObserver() {
        // Each observation is bound to this activity as lifecycle owner. Observers are registered
        // per call, so calling this method twice would attach every handler twice.
        viewModel.isLoading.observe(this, Observer(BookingDetailUiHandler(this, 0)))
        viewModel.paymentBookingEntity.observe(this, Observer(BookingDetailUiHandler(this, 1)))
        viewModel.statusBookingColor.observe(this, Observer(BookingDetailUiHandler(this, 2)))
        viewModel.titleReasonRejected.observe(this, Observer(BookingDetailUiHandler(this, 3)))
        viewModel.checkInBooking.observe(this, Observer(BookingDetailUiHandler(this, 4)))
        viewModel.checkoutBooking.observe(this, Observer(BookingDetailUiHandler(this, 5)))
        viewModel.bookingIntroduction.observe(this, Observer(BookingDetailUiHandler(this, 6)))
        viewModel.bookingDetailApiResponse.observe(this, ActivityEventObserver(this, 9))
        viewModel.bookingDetailResponse.observe(this, Observer(BookingDetailUiHandler(this, 9)))
        viewModel.bookingDataEntity.observe(this, ActivityEventObserver(this, 10))
        viewModel.roomDataEntity.observe(this, ActivityEventObserver(this, 11))
        viewModel.cancelBookingApiResponse.observe(this, ActivityEventObserver(this, 1))
        viewModel.cancelBookingResponse.observe(this, ActivityEventObserver(this, 2))
        viewModel.channelApiResponse.observe(this, ActivityEventObserver(this, 5))
        viewModel.channelResponse.observe(this, ActivityEventObserver(this, 6))
        viewModel.userEntity.observe(this, ActivityEventObserver(this, 4))
        viewModel.tenantReasonApiResponse.observe(this, ActivityEventObserver(this, 0))
        viewModel.tenantReasonResponse.observe(this, ActivityEventObserver(this, 3))
        // The recommendation list shares the loading state of this page
        viewModel.recommendationKostViewModel.isLoading = viewModel.isLoading
        // Recommendation results are observed on the nested recommendation view model, not on the
        // page's own view model.
        viewModel.recommendationKostViewModel.recommendationApiResponse.observe(this, ActivityEventObserver(this, 12))
        viewModel.recommendationKostViewModel.recommendationResponse.observe(this, ActivityEventObserver(this, 13))
        viewModel.helpApiResponse.observe(this, ActivityEventObserver(this, 7))
        viewModel.helpData.observe(this, ActivityEventObserver(this, 8))
    }

    fun setToolbar() {
        binding.detailBookingToolbarView.setToolbarTitle(getString(R.string.title_detail_booking))
        binding.detailBookingToolbarView.setOnBackPressed(BookingDetailBackPressedAction(this, 0))
        // The flash-sale icon comes from the pay module's resources and is placed at the start
        // (left) slot at its intrinsic size.
        binding.tagFlashSaleTextView.setCompoundDrawablesWithIntrinsicBounds(
            pickDrawable(com.dormelor.pay.R.drawable.ic_electricity_white),
            null,
            null,
            null
        )
    }

    fun setupClickListener() {
        binding.titleFacilityTextView.setOnClickListener(BookingDetailClickListener(this, 1))
        binding.titleSeeInvoiceTextView.setOnClickListener(BookingDetailClickListener(this, 2))
        binding.instructionTwoTextView.setOnClickListener(BookingDetailClickListener(this, 3))
        binding.instructionThreeTextView.setOnClickListener(BookingDetailClickListener(this, 4))
        binding.chatOwnerTextView.setOnClickListener(BookingDetailClickListener(this, 5))
        binding.myKostTextView.setOnClickListener(BookingDetailClickListener(this, 6))
        binding.searchOtherKostTextView.setOnClickListener(BookingDetailClickListener(this, 7))
    }

    fun setupMyKostButtonView() {

        // The branch order must match onCheckMyKostButtonClick so the label names the action that
        // a tap performs. A successful check-in wins over full payment. For example, a paid
        // booking that is not yet checked in shows the check-in label.
        binding.myKostTextView.setText(
            when {
                viewModel.isSuccessfullyCheckIn() -> getString(R.string.title_my_kost)
                viewModel.isFullyPaid() -> getString(R.string.action_check_in)
                else -> getString(R.string.action_pay_now)
            }
        )

        binding.instructionPaymentButton.bind(BookingDetailUiHandler(this, 8))
    }

    fun showModalCancelBooking() {
        // A mutable boolean holder, initially false, shared with the modal action so the action's
        // callbacks can read and change one flag.
        val shouldClearChipsInput = Ref.BooleanRef()
        val cancelBookingModal = DefaultModalCV.create(
            BookingCancelModalAction(
                this,
                shouldClearChipsInput
            )
        )

        // The activity's simple class name is used as the fragment tag.
        cancelBookingModal.showNow(supportFragmentManager, UserBookingDetailActivity::class.java.simpleName)
    }

    fun cancelBookingAction() {
        // Only starts the request. This method does not handle the outcome.
        viewModel.getCancelBookingReason()
    }

    fun searchOtherKostAction() {
        val intent = Intent(this, MainSearchActivity::class.java)
        // With CLEAR_TOP, if the search screen already exists in the task, the activities above
        // it, including this one, are finished instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    fun openRecommendationKostList() {
        val recommendationRooms = viewModel.recommendationKostViewModel
        // With no recommended rooms, the page reloads itself by finishing and relaunching with its
        // own intent. Otherwise the list opens with request code 15, and onActivityResult also
        // reloads the page when that list returns.
        if (recommendationRooms.isRoomsEmpty()) {
            finish()
            startActivity(intent)
        }else {
            startActivityForResult(
                RecommendationKostListActivity.onNewIntent(
                    this,
                    "booking_cancel",
                    viewModel.recommendationKostViewModel.getRooms()
                ),
                CODE_OPEN_RECOMMENDATION_KOST_LIST
            )
        }
    }

    fun chatOwner() {
        // A null or blank channel URL means a channel must be created first. The room id passed
        // here may itself be null if room data has not loaded.
        if (viewModel.roomDataEntity.value?.groupChannelUrl.isNullOrBlank()) {
            viewModel.postCreateChannel(viewModel.roomDataEntity.value?.roomId)
        }else {
            ChannelManager.openChannel(
                activity = this@UserBookingDetailActivity,
                url = viewModel.roomDataEntity.value?.groupChannelUrl
            )
        }
    }

    fun onCheckMyKostButtonClick() {
        when {
            viewModel.isSuccessfullyCheckIn() -> MyKosHelper.openMyKosPage(this@UserBookingDetailActivity)
            viewModel.isFullyPaid() -> onCheckIn()
            else -> openInvoiceUrl(viewModel.bookingDataEntity.value?.unpaidInvoiceUrl)
        }
    }

    private fun onCheckIn() {
        trackCheckInButtonClick()
        // The kos name, invoice URL, check-in date and paid flag are read from view model state at
        // click time, so any of them may be null before data loads.
        checkInSystem.onCheck(viewModel.getKosName(), cancelNote, viewModel.bookingDataEntity.value?.unpaidInvoiceUrl,
            viewModel.checkInDate(), viewModel.bookingDataEntity.value?.isFullyPaid
        )
    }

    fun openFacility() {
        // Recorded so trackCheckInButtonClick can report that facilities were viewed.
        viewModel.isViewFacilityClicked = true
        val facilities: ArrayList<FacilityBookingModel> = ArrayList<FacilityBookingModel>()

        // Facility groups are added in a fixed order: room, shared, bathroom, nearby, parking,
        // services. A group is added only when its list is non-null and non-empty. For example,
        // facRoom with one item, an empty facShare and all others null gives one entry. If
        // roomData is null, the facility screen still opens with an empty list.
        viewModel.bookingDetailResponse.value?.data?.roomData?.let {
            it.facRoom?.takeIf { it.isNotEmpty() }?.let {  facilities.add(
                FacilityBookingModel(
                    getString(R.string.form_fasilitas_kamar),
                    it)
            )
            }

            it.facShare?.takeIf { it.isNotEmpty() }?.let { facilities.add(
                FacilityBookingModel(
                    getString(R.string.form_fasilitas_umum),
                    it)
            ) }
            it.facBath?.takeIf { it.isNotEmpty() }?.let { facilities.add(
                FacilityBookingModel(
                    getString(R.string.form_fasilitas_kmandi),
                    it)
            ) }
            it.facNear?.takeIf { it.isNotEmpty() }?.let {
                facilities.add(
                    FacilityBookingModel(
                        getString(R.string.form_akses_lingkungan),
                        it
                    )
                )
            }
            it.facPark?.takeIf { it.isNotEmpty() }?.let {
                facilities.add(
                    FacilityBookingModel(
                        getString(R.string.form_parkir),
                        it
                    )
                )
            }
            it.facPrice?.takeIf { it.isNotEmpty() }?.let {
                facilities.add(
                    FacilityBookingModel(
                        getString(R.string.title_services),
                        it
                    )
                )
            }
        }

        BookingFacilityActivity.startActivity(this, facilities)
    }

    fun openGoogleMap() {
        viewModel.isViewMapClicked = true
        openWebView(
            "${ListURLs.HOST_GOOGLE_MAP}${viewModel.roomDataEntity.value?.latitude},${viewModel.roomDataEntity.value?.longitude}"
        )
    }

    private fun openWebView(url: String) {
        // The URL string is parsed and turned back into a string before being wrapped in a
        // WebViewModel.
        val mUrl = Uri.parse(url)
        startActivity(
            WebViewActivity.newIntent(this, WebViewModel(mUrl.toString()))
        )
    }

    private fun openInvoiceUrl(url: String?) {
        // The URL must be non-null, non-blank and contain "invoice" in any letter case, so a path
        // segment "Invoice" passes and an empty string fails. A valid URL opens the invoice screen
        // for a result.
        if (url != null && url.isNotBlank() && (url.contains("invoice", ignoreCase = true))) {
            InvoiceActivity.startActivityForResult(this, url)
        }else {
            showToast(getString(R.string.msg_not_valid_invoice_url))
        }
    }

    @VisibleForTesting
    fun openReceiptInvoice() {
        // Recorded for check-in click tracking, even when the URL then proves invalid.
        viewModel.isViewInvoiceClicked = true
        // Unlike openInvoiceUrl, this reads the receipt URL from bookingDetailResponse and opens
        // the invoice screen without expecting a result. The validity check is the same.
        val invoiceUrl = viewModel.bookingDetailResponse.value?.data?.bookingData?.invoiceUrl
        if (invoiceUrl != null && invoiceUrl.isNotBlank() && (invoiceUrl.contains("invoice", ignoreCase = true))) {
            InvoiceActivity.startActivity(this, invoiceUrl)
        }else {
            showToast(getString(R.string.msg_not_valid_invoice_url))
        }
    }

    fun openRoomDetail() {
        val roomId = viewModel.roomDataEntity.value?.roomId
        if (roomId != null) {
            // Request code 203 has no case of its own in onActivityResult, so its result goes to
            // the superclass.
            startActivityForResult(
                RoomDetailActivity.newIntent(
                    this,
                    roomId,
                    RedirectionSourceEnum.HISTORY_BOOKING
                ),
                203
            )
        }else {
            showToast(getString(R.string.msg_cannot_open_kos_detail))
        }
    }

    fun instructionPaymentAction() {
        // Only null is rejected here. A blank or non-invoice URL still gets tracked, and then
        // openInvoiceUrl shows its own toast.
        val invoiceUrl = viewModel.bookingDataEntity.value?.invoiceUrl
        if (invoiceUrl != null) {
            // The property id comes from bookingDetailResponse, not roomDataEntity, and may be
            // null.
            val roomId = viewModel.bookingDetailResponse.value?.data?.roomData?.roomId
            trackingInterceptReminderBooking(roomId)
            openInvoiceUrl(invoiceUrl)
        }else {
            showToast("Invoice url not valid")
        }
    }

    /**
     * The title, subtitle and right button text all branch on the same isRoomsEmpty check, so the
     * modal stays consistent. With no rooms it shows an OK-style button. With rooms it offers to
     * view recommendations.
     */
    val titleModalCancelBooking: String
    get() {
        return  if (viewModel.recommendationKostViewModel.isRoomsEmpty()) {
            getString(R.string.title_empty_value)
        }else {
            getString(R.string.title_your_booking_canceled)
        }
    }

    val subtitleModalCancelBooking: String
    get() {
        return  if (viewModel.recommendationKostViewModel.isRoomsEmpty()) {
            getString(R.string.title_success_booking_canceled)
        }else {
            getString(R.string.title_your_booking_canceled_info)
        }
    }

    val rightButtonText: String
    get() {
        return  if (viewModel.recommendationKostViewModel.isRoomsEmpty()) {
            getString(R.string.title_ok)
        }else {
            getString(R.string.title_view_kost_recommendation)
        }
    }

    fun trackingUserBookingDetail(bookingDetail: UserBookingDetailEntity) {
        val userId = DormeLorSession.userId
        val booking = DetailUserBookingModel(userId, bookingDetail)
        val resourcePage = viewModel.resourcePage
        // A missing job becomes an empty string, so the tracking params never get a null job.
        val userJob = viewModel.userEntity.value?.job.orEmpty()
        CoreTracking.trackEvent(this, "[User] Visit Detail Booking", booking.getUserBookingDetail(resourcePage,userJob).generateParams())
    }

    @VisibleForTesting
    fun trackingInterceptReminderBooking(propertyId: Int?) {
        val trackingHelper: TrackingHelper = TrackingHelper(this)

        val userId = DormeLorSession.userId
        val userEmail = DormeLorSession.emailRegister
        val userName = DormeLorSession.nameUser
        val userPhoneNumber = DormeLorSession.phoneNumber
        // May be null if the intercept flag has not been set in the view model.
        val isFromReminder = viewModel.isFromIntercept.value
        val sourcePage = "Detail Booking Page"

        trackingHelper.trackingInterceptHistoryBooking(
            userPhoneNumber,
            userId,
            userEmail,
            userName,
            propertyId,
            isFromReminder,
            sourcePage
        )
    }

    fun trackCheckInButtonClick() {
        val resourcePage = viewModel.resourcePage
        val userId = DormeLorSession.currentUserId
        // Three of these flags are set by openFacility, openGoogleMap and openReceiptInvoice, and
        // each stays true for the life of the view model once set.
        val isViewFacility = viewModel.isViewFacilityClicked
        val isViewMap =viewModel.isViewMapClicked
        val isViewRefund = viewModel.isViewRefundClicked
        val isViewInvoice = viewModel.isViewInvoiceClicked

        BookingStatusTracker.trackDetailBookingCheckInButtonClicked(
            this,
            resourcePage,
            userId,
            isViewFacility,
            isViewMap,
            isViewRefund,
            isViewInvoice
        )
    }

    fun trackCheckInSuccess() {
        val userId = DormeLorSession.currentUserId
        // Every value is read at call time from the current view model state. Each one is null if
        // its data has not loaded.
        val phoneOwner = viewModel.roomDataEntity.value?.ownerPhone
        val bookingCode = viewModel.bookingId
        val contractId = viewModel.paymentBookingEntity.value?.contractId
        val roomId = viewModel.roomDataEntity.value?.roomId
        val roomName = viewModel.roomDataEntity.value?.city
        val kostName = viewModel.roomDataEntity.value?.subdistrict
        val bookingType = viewModel.roomDataEntity.value?.levelInfo?.name

        BookingStatusTracker.trackCheckInSuccessStatus(
            this,
            roomId,
            roomName,
            kostName,
            bookingType,
            null,
            bookingCode,
            contractId,
            userId,
            phoneOwner
        )
    }

    override fun onBackPressed() {
        // A missing extra reads as -1, so only an intent explicitly marked REQUEST_BOOKING takes
        // this path. It opens the booking list with the same marker, then finishAffinity finishes
        // this activity together with those below it in the task that share its affinity.
        if (intent.getIntExtra(StatusValidationActivity.TAG, -1) == StatusValidationActivity.REQUEST_BOOKING) {
            val intents = BookingTenantActivity.newIntent(this)
            intents.putExtra(StatusValidationActivity.TAG, StatusValidationActivity.REQUEST_BOOKING)
            startActivity(intents)
            finishAffinity()
        }else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // Reload this page when coming back from these screens
            CODE_OPEN_MYKOS, CODE_OPEN_RECOMMENDATION_KOST_LIST, 252 -> {
                // The page reloads by finishing and starting its own intent again, which keeps the
                // original extras, such as the booking id.
                finish()
                startActivity(intent)
            }
            // Result of the check-in flow
            1110 -> {
                // The success tracking runs before the result code is checked. A RESULT_OK opens
                // My Kos, and any other result reloads the page.
                trackCheckInSuccess()
                if (resultCode == RESULT_OK) {
                    MyKosHelper.openMyKosPage(this)
                } else {
                    finish()
                    startActivity(intent)
                }
            }
            else -> {
                // All other codes, including 203 from openRoomDetail, go to the superclass.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object {
        const val CODE_OPEN_MYKOS = 14
        const val CODE_OPEN_RECOMMENDATION_KOST_LIST = 15
        const val CODE_TENANT_DETAIL_BOOKING = 13
        var EXTRA_BOOKING_ID = "booking_id"
        var EXTRA_RESOURCE_PAGE = "extra_resource_page"
        const val EXTRA_FROM_INTERCEPT = "from_intercept"
        const val EXTRA_FROM_BOOKING_SUCCESS = "extra_from_booking"

        /**
         * The intent carries no extras, so the booking id and other extras are absent unless the
         * caller adds them.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, UserBookingDetailActivity::class.java)
        }

        /**
         * The nullable parameters default to false and to an empty resource page. The detail
         * screen is started for a result with CODE_TENANT_DETAIL_BOOKING, so the calling activity
         * receives its result under code 13.
         */
        fun startActivity(activity: Activity, bookingId: Int, isFromIntercept: Boolean? = false, isFromBookingSuccess: Boolean? = false, resourcePage: String? = "" ) {


            val intent = Intent(activity, UserBookingDetailActivity::class.java)
            intent.putExtra(EXTRA_BOOKING_ID, bookingId)
            intent.putExtra(EXTRA_RESOURCE_PAGE, resourcePage)
            intent.putExtra(EXTRA_FROM_INTERCEPT, isFromIntercept)
            intent.putExtra(EXTRA_FROM_BOOKING_SUCCESS, isFromBookingSuccess)
            activity.startActivityForResult(
                intent,
                CODE_TENANT_DETAIL_BOOKING
            )
        }

    }


}
