/*
 * Shows a booking summary screen before the booking is submitted, and lets the user edit the
 * booking or confirm it. viewDidLoad first loads the booking and preview data from the intent into
 * the view model, then registers LiveData observers, then requests the price components. Each
 * network result follows the same path: the raw response goes to a view model handler, and a
 * second observer renders the handled value. Edits go to PersonalBookingActivity and come back
 * through onActivityResult. Leaving by back press returns the result code KEY_PREVIEW_CODE, while
 * a flash sale that ends or is cancelled returns KEY_FLASH_SALE_OFF.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weldelin.dabang.databinding.ActivityPreviewBookingBinding
import com.weldelin.dabang.dialogs.NotePriceComponentDialog
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.feature.base.entities.PreviewBookingEntity
import com.weldelin.dabang.feature.base.entities.RemainingEntity
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.helper.extensions.exitTriggerActivity
import com.weldelin.dabang.helper.extensions.setVisible
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.core.library.PlayStoreReviewManager
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.models.PreviewBookingModel
import com.weldelin.dabang.models.TenantBookingAdditionalPriceModel
import com.weldelin.dabang.models.TenantAdditionalPriceModel
import com.weldelin.dabang.network.responses.PreviewLoaderResponse
import com.weldelin.dabang.network.responses.ResultBookingResponse
import com.weldelin.dabang.networks.responses.BookingAdditionalPriceResponse
import com.weldelin.dabang.trackers.AfterNightValidationTracker
import com.weldelin.dabang.ui.activities.DabangActivity
import com.weldelin.dabang.ui.activities.InputBookingV2Activity
import com.weldelin.dabang.ui.activities.PersonalBookingActivity
import com.weldelin.dabang.ui.adapters.BookingDetailPaymentAdapter
import com.weldelin.dabang.viewModels.InputBookingViewModel
import com.weldelin.dabang.viewModels.PreviewBookingViewModel
import com.google.android.material.appbar.AppBarLayout
import com.dormelor.pay.helpers.convertDateToISO8601
import com.dormelor.pay.helpers.pickDrawable
import com.dormelor.pay.helpers.setTwoNumeric
import com.dormelor.pay.ui.activities.WebViewActivity
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SingleCTABottomSheetDialog
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import com.prolificinteractive.materialcalendarview.CalendarDay

import kotlinx.android.synthetic.main.activity_preview_booking.*

import org.jetbrains.anko.dimen

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * The base class creates the PreviewBookingViewModel from the class reference passed here and
 * supplies binding, viewModel, dabangApp and remoteConfig.
 */
class PreviewBookingActivity : DabangActivity<ActivityPreviewBookingBinding, PreviewBookingViewModel>(PreviewBookingViewModel::class) {
    override val layoutResource: Int = R.layout.activity_preview_booking
    override val bindingVariable: Int = 16
    /**
     * Set to the activity in viewDidLoad and read by the terms link and its colour lookup in
     * setupTermText; reading it before viewDidLoad throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Built in setupFlashSaleSnackbar and shown only when the countdown finishes; the safe calls
     * skip it if it was never built.
     */
    private var snackbarView: MamiSnackbarView? = null
    /**
     * The adapter receives this same list object, so updateAdditionalPrice changes what it shows
     * by mutating the list and notifying it; Kotlin's mutableListOf returns an ArrayList, so the
     * cast in setupRecyclerView succeeds.
     */
    private var additionalPriceList: MutableList<TenantBookingAdditionalPriceModel> = mutableListOf()
    private var paymentAdapter: BookingDetailPaymentAdapter? = null

    /**
     * processIntent runs before the observers are registered, but LiveData gives each new observer
     * its latest value once the activity is active, so the data loaded from the intent is still
     * rendered. getPriceComponent is called after the observers exist.
     */
    override fun viewDidLoad() {
        setupToolbarAndAppBar()
        context = this
        binding.activity = this
        with(viewModel) {
            processIntent(intent)
        }
        setupFlashSaleSnackbar()
        setupRecyclerView()
        setupObservers()
        with(viewModel) {
            getPriceComponent()
        }
        setupIdentityInfoAlert()
    }

    /**
     * The identity card notice is a fixed medium info alert; unlike warningAlertCV it does not
     * depend on view model state.
     */
    private fun setupIdentityInfoAlert() {
        showIdentityCardView.bind {
            alertDescription = getString(R.string.title_show_id)
            alertType = AlertType.INFO_ALERT
            alertTypeSize = AlertTypeSize.MEDIUM
        }
    }

    override fun onBackPressed() {
        // Hand the current booking data and identity status back to the booking form
        with(Intent()) {
            putExtra(InputBookingViewModel.EXTRA_BOOKING_DATA, viewModel.bookingPostEntity.value)
            putExtra(InputBookingViewModel.EXTRA_USER_IDENTITY_VERIFICATION_STATUS,
                    viewModel.previewBookingEntity.value?.data?.user?.isVerifyIdentityCard)
            // The result code is the same constant as the request code; onActivityResult in this
            // class also accepts a result only when both codes equal KEY_PREVIEW_CODE.
            setResult(InputBookingViewModel.KEY_PREVIEW_CODE, this)
        }
        super.onBackPressed()
    }

    /**
     * The snackbar is prepared here and stays hidden until the countdown's onFinish; its dismiss
     * listener is attached there rather than here.
     */
    private fun setupFlashSaleSnackbar() {
        snackbarView = MamiSnackbarView(this, previewBookingView).apply {
            setTitle(getString(R.string.msg_flash_sale_ended))
            setDuration(SnackbarDurationEnum.LONG)
        }
        titleFlashSaleTextView.setCompoundDrawablesWithIntrinsicBounds(pickDrawable(R.drawable.ic_electricity_white), null, null, null)
    }

    private fun setupRecyclerView() {
        // Each row click passes a note string to showNoteDialog.
        paymentAdapter = BookingDetailPaymentAdapter(this, additionalPriceList as ArrayList<TenantBookingAdditionalPriceModel>, {
            showNoteDialog(it)
        })
        detailPaymentRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@PreviewBookingActivity, RecyclerView.VERTICAL, false)
            adapter = paymentAdapter
        }
    }

    private fun setupObservers() {
        observeLoading()
        observePostBooking()
        observePreviewEntity()
        observeBookingPost()
        observeRoomBooking()
        observeMessage()
        observeAdditionalPrice()
        observeShowingAlert()
    }

    /**
     * A non-blank alert message blocks the terms checkbox; a null or blank one unblocks it (see
     * updateTermState).
     */
    private fun observeShowingAlert() {
        viewModel.showingAlert.observe(this, Observer {
            updateTermState(it)
        })
    }

    private fun observeLoading() {
        viewModel.isLoading.observe(this, Observer {
            // A null loading value counts as not loading.
            loadingView?.setVisible(it == true)
        })
    }

    private fun observePostBooking() {
        with(this) {
            viewModel.postBookingApiResponse.observe(this, Observer {
                // The raw API response goes to the view model, and the success path below only
                // observes postBookingResponse.
                if (it != null) viewModel.handlePostBookingApiResponse(it)
            })
            viewModel.postBookingResponse.observe(this, Observer {
                // Review flag and tracking run first, while the view model still holds the
                // submitted values, and then the success screen opens with the room title exactly
                // as bindHeader displayed it.
                if (it != null) {
                    PlayStoreReviewManager.isReviewNeeded = true
                    trackPurchase()
                    trackingSubmittedBooking(it)
                    // When the response has no chat object, no introduction note is set.
                    it.data.chat?.apply {
                        this.note = viewModel.getIntroduction()
                    }
                    exitTriggerActivity()
                    StatusValidationActivity.showBookingSuccess(this, it.data, titleRoomTextView.text.toString(),
                            viewModel.previewBookingEntity.value, viewModel.dataBookingModel.value?.ownerId, viewModel.bookingPostEntity.value?.roomId)
                }
            })
        }
    }

    /**
     * Null or blank means no alert, so "" enables the checkbox and hides the warning card. A
     * message such as "late check-in" disables the checkbox, shows the card without a close icon,
     * and records a time warning event each time it arrives.
     */
    private fun updateTermState(message: String?) {
        val isAlertExist = !message.isNullOrBlank()
        termCheckBox.isEnabled = !isAlertExist
        warningAlertCV.isVisible = isAlertExist
        if (isAlertExist) {
            warningAlertCV.bind {
                alertType = AlertType.WARNING_ALERT
                alertTypeSize = AlertTypeSize.MEDIUM
                isAlertCloseIconVisible = false
                alertDescription = message ?: ""
            }
            val data = viewModel.previewBookingEntity.value?.data
            // The source is always "booking_form". Only the property name falls back to an empty
            // string; every other missing value is passed on as null.
            AfterNightValidationTracker.trackTimeWarning(
                    redirectSource = "booking_form",
                    userId = dabangApp.sessionManager.userId,
                    tenantGender = viewModel.bookingPostEntity.value?.localGender,
                    tenantName = viewModel.bookingPostEntity.value?.contactName,
                    propertyName = data?.room?.name ?: "",
                    propertyId = viewModel.bookingPostEntity.value?.roomId,
                    propertyType = viewModel.dataBookingModel.value?.propertyType,
                    propertyCity = data?.room?.city,
                    propertySubDistrict = data?.room?.subdistrict,
                    goldPlusStatus = data?.room?.levelInfo?.name,
                    isMamiRooms = data?.room?.isMamirooms
            )
        }
    }

    /**
     * Sends a purchase event built from the booking's room id, the room's city and subdistrict,
     * and the view model's price per rent type; a missing room id becomes the text "null" through
     * toString().
     */
    private fun trackPurchase() {
        FacebookTracker.trackPurchase(
                FacebookParam().apply {
                    contentId = viewModel.bookingPostEntity.value?.roomId.toString()
                    city = viewModel.previewBookingEntity.value?.data?.room?.city
                    region = viewModel.previewBookingEntity.value?.data?.room?.subdistrict
                    priceType = viewModel.getValuePricePerUnit()
                    price = viewModel.getPricePerRentType().toDouble()
                })
    }

    private fun setupToolbarAndAppBar() {
        previewBookingToolbar.setOnBackPressed { onBackPressed() }
        previewBookingToolbar.showToolbarLineView(false)
        // The title appears only when the app bar is fully collapsed. With totalScrollRange 300,
        // an offset of -300 gives 300 - 300 = 0 and shows the title, while -150 clears it.
        // Elevation and the toolbar line are reset on every offset change.
        previewBookingAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val collapsingToolbarHasTitle = Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0
            ViewCompat.setElevation(previewBookingAppBar, resources.getDimension(R.dimen.dabang_0dp))
            val title = if (collapsingToolbarHasTitle) getString(R.string.title_booking_summary) else ""
            previewBookingToolbar.setTitle(title)
            previewBookingToolbar.showToolbarLineView(false)
        })
    }

    /**
     * Starts from the same field map as the summary event and adds today's request date in ISO
     * 8601, the server's booking code, and three flags from the view model.
     */
    fun trackingSubmittedBooking(response: ResultBookingResponse) {
        var prefModel = buildPreviewModel().generateParamsInHashMap()
        prefModel["request_date"] = CalendarDay.today().toString().convertDateToISO8601()
        prefModel["booking_id"] = response.data.bookingCode
        prefModel["goldplus_status"] = viewModel.goldplusStatus
        prefModel["is_user_testing"] = viewModel.isUserTesting
        prefModel["is_mamirooms"] = viewModel.isMamirooms
        CoreTracking.trackEvent("[User] Booking Submitted", prefModel)
    }

    /**
     * Runs on every non-null preview emission, so the event is sent again when an edit returns new
     * preview data.
     */
    private fun trackSummaryViewed() {
        val prefModel = buildPreviewModel()
        CoreTracking.trackEvent("[User] Booking Summary Viewed", prefModel.generateParams())
    }

    /**
     * The arguments are positional, so their order must match the PreviewBookingModel constructor.
     * The check-in date is read back from the displayed text and converted, so it reflects what
     * observeBookingPost rendered. A missing birthday becomes an empty string before conversion.
     */
    private fun buildPreviewModel() = PreviewBookingModel(
            dabangApp.sessionManager.userId,
            viewModel.previewBookingEntity.value?.data?.room?.name ?: "",
            viewModel.dataBookingModel.value?.propertyType,
            viewModel.bookingPostEntity.value?.roomId,
            viewModel.previewBookingEntity.value?.data?.room?.city,
            viewModel.previewBookingEntity.value?.data?.room?.subdistrict,
            viewModel.getValueOriginalRentType(),
            getRealWorkPlace() ?: "",
            viewModel.bookingPostEntity.value?.contactPhone,
            viewModel.previewBookingEntity.value?.data?.user?.job,
            viewModel.bookingPostEntity.value?.contactName,
            viewModel.bookingPostEntity.value?.localGender,
            checkInDateTextView.text.toString().convertDateToISO8601(),
            viewModel.bookingPostEntity.value?.duration,
            viewModel.previewBookingEntity.value?.data?.user?.email,
            viewModel.bookingPostEntity.value?.totalRenter,
            (dabangApp.sessionManager.birthdayUser ?: "").convertDateToISO8601(),
            getMaritalStatus(),
            getCity(),
            getPhoneNumberAdditional(),
            viewModel.previewBookingEntity.value?.data?.user?.isVerifyPhoneNumber ?: false,
            viewModel.previewBookingEntity.value?.data?.user?.isVerificationVerified().toString(),
            viewModel.previewBookingEntity.value?.data?.user?.isVerifyEmail ?: false
    )

    /**
     * The server's user value wins; the stored session value is used only when the preview has
     * none.
     */
    private fun getMaritalStatus(): String = viewModel.previewBookingEntity.value?.data?.user?.maritalStatus ?: dabangApp.sessionManager.maritalStatusUser

    private fun getCity(): String = viewModel.previewBookingEntity.value?.data?.user?.city ?: dabangApp.sessionManager.userCity

    private fun getPhoneNumberAdditional(): String = viewModel.previewBookingEntity.value?.data?.user?.phoneNumberAdditional ?: dabangApp.sessionManager.phoneNumberAdditionalTenant

    /**
     * This can return null when neither source has a workplace; buildPreviewModel replaces null
     * with an empty string.
     */
    private fun getRealWorkPlace(): String? = viewModel.previewBookingEntity.value?.data?.user?.realWorkPlace ?: viewModel.bookingPostEntity.value?.contactWorkPlace

    /**
     * A non-null preview rebinds the header, rebuilds the terms link, records the summary view,
     * and asks the view model to set up discount, flash sale and check-in checks. A null value,
     * which onActivityResult can set from a missing extra, shows a toast and closes the screen.
     */
    private fun observePreviewEntity() {
        viewModel.previewBookingEntity.observe(this, Observer {
            if (it != null) {
                bindPreviewData(it.data.room)
                setupTermText()
                trackSummaryViewed()
                viewModel.setupDiscountView()
                viewModel.loadFlashSale()
                viewModel.checkCheckInDate(it.data)
            } else {
                showToast("Data kosong, coba lagi!")
                finish()
            }
        })
    }

    /**
     * Check-in and check-out texts are re-rendered on every change to the booking data; a null
     * value shows a toast and closes the screen.
     */
    private fun observeBookingPost() {
        viewModel.bookingPostEntity.observe(this, Observer {
            if (it != null) {
                checkInDateTextView.text = viewModel.convertDateCheckinText()
                checkoutDateTextView.text = viewModel.convertDateCheckOutText()
            } else {
                showToast("Data kosong, coba lagi!")
                finish()
            }
        })
    }

    private fun observeRoomBooking() {
        with(this) {
            viewModel.flashSaleRunningApiResponse.observe(this, Observer {
                if (it != null) viewModel.handleFlashSaleRunningApiResponse(it)
            })
            viewModel.flashSaleRunningResponse.observe(this, Observer {
                // A response without data passes null, and bindCountDownView then leaves any
                // running timer untouched.
                if (it != null) bindCountDownView(it.data?.remaining)
            })
        }
    }

    private fun observeMessage() {
        viewModel.message.observe(this, Observer {
            if (it != null) {
                // The admin-termination key is matched ignoring case and opens the cancellation
                // sheet; any other message is shown as a toast.
                if (it.equals(InputBookingViewModel.KEY_FLASH_SALE_TERMINATED_BY_ADMIN, true)) {
                    showCancelFlashSaleDialog()
                } else {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun observeAdditionalPrice() {
        with(this) {
            viewModel.additionalPriceApiResponse.observe(this, Observer {
                if (it != null) viewModel.handlePriceComponentApiResponse(it)
            })
            viewModel.additionalPriceResponse.observe(this, Observer {
                if (it != null) updateAdditionalPrice(it)
            })
        }
    }

    /**
     * Null data does nothing. Example: day 1, hour 2, minute 3, second 4 gives 4,000 + 180,000 +
     * 7,200,000 + 86,400,000 = 93,784,000 ms. The day part is widened to Long before the final
     * multiplication by 1000.
     */
    private fun bindCountDownView(data: RemainingEntity?) {
        if (data != null) {
            // Remaining flash sale time in milliseconds
            val time = ((data.second ?: 0) * 1000 + (data.minute ?: 0) * 60 * 1000 + (data.hour ?: 0) * 60 * 60 * 1000) + ((data.day ?: 0) * 24 * 60 * 60).toLong() * 1000
            // The timer lives in the view model, and any previous one is cancelled first, so a new
            // flash sale response never leaves two timers updating the same views.
            viewModel.countdownTimer?.cancel()
            viewModel.countdownTimer = object : CountDownTimer(time, 1000) {

                // When time runs out, the flash sale is marked inactive and the booking model is
                // updated. The dismiss listener is set before show, so closing the snackbar
                // returns KEY_FLASH_SALE_OFF through intoFormFirstBooking.
                override fun onFinish() {
                    viewModel.isFlashSaleActive.value = false
                    viewModel.updateBookingPostModel()
                    snackbarView?.setDismissListener {
                        intoFormFirstBooking()
                    }
                    snackbarView?.show()
                }

                // Each unit is the remainder after removing the larger ones. For 93,784,000 ms:
                // days 1; hours 26 - 24 = 2; minutes 1563 - 1560 = 3; seconds 93784 - 93780 = 4.
                // The callback runs roughly every 1000 ms.
                override fun onTick(milisUntilFinished: Long) {
                    val days = TimeUnit.MILLISECONDS.toDays(milisUntilFinished)
                    val hours = TimeUnit.MILLISECONDS.toHours(milisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays((milisUntilFinished)))
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(milisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours((milisUntilFinished)))
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(milisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((milisUntilFinished)))
                    val daysString = days.setTwoNumeric()
                    rangeNumberTextView.text = getDaysCountText(daysString)
                    hourNumberTextView.text = hours.setTwoNumeric()
                    minuteNumberTextView.text = minutes.setTwoNumeric()
                    secondsNumberTextView.text = seconds.setTwoNumeric()
                }
            }.start()
        }
    }

    /**
     * Joins the count and the day title with a space. The count is sized with the 14sp dimension
     * and the title with the 9sp dimension, both converted to pixels by anko's dimen for
     * AbsoluteSizeSpan.
     */
    fun getDaysCountText(daysCount: String = "0"): CharSequence {
        val dayCountTitle = getString(R.string.title_uppercase_day)
        val countString = SpannableString(daysCount)
        val dayTitleString = SpannableString(dayCountTitle)
        countString.setSpan(AbsoluteSizeSpan(dimen(R.dimen.dabang_14sp)), 0, daysCount.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        dayTitleString.setSpan(AbsoluteSizeSpan(dimen(R.dimen.dabang_9sp)), 0, dayCountTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return TextUtils.concat(
                countString,
                " ",
                dayTitleString
        )
    }


    /**
     * Opens the personal details editor in edit mode with the current booking, preview and
     * tracking model. Because KEY_PREVIEW_CODE is the request code, the editor's answer is handled
     * by onActivityResult here.
     */
    fun editUserBooking() {
        startActivityForResult(with(Intent(this, PersonalBookingActivity::class.java)) {
            putExtra("extra_booking_model", buildPreviewModel())
            putExtra(InputBookingViewModel.EXTRA_BOOKING_DATA, viewModel.bookingPostEntity.value)
            putExtra(InputBookingViewModel.EXTRA_PREVIEW_DATA, viewModel.previewBookingEntity.value)
            putExtra(InputBookingViewModel.EXTRA_IS_EDIT, true)
            // The cast selects the Serializable overload of putExtra for the nullable room id.
            putExtra(EXTRA_ROOM_ID, viewModel.bookingPostEntity.value?.roomId as Serializable?)
            putExtra(InputBookingViewModel.EXTRA_GOLDPLUS_STATUS, viewModel.goldplusStatus)
            putExtra(InputBookingV2Activity.EXTRA_ROOM_ID_FACILITY, viewModel.facRoomId)
            this
        }, InputBookingViewModel.KEY_PREVIEW_CODE)
    }

    /**
     * The clickable phrase is found inside the full sentence, so the title_term_booking text must
     * appear in title_agree_term_order_booking. Otherwise indexOf returns -1 and setSpan throws.
     * Clicking opens a web view whose URL comes from the remote config key
     * term_condition_user_booking.
     */
    private fun setupTermText() {
        val termText = getString(R.string.title_agree_term_order_booking)
        val termsString = SpannableString(termText)
        val termsClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val termsIntent = Intent(context, WebViewActivity::class.java)
                termsIntent.putExtra("url_web", remoteConfig.getString("term_condition_user_booking"))
                termsIntent.putExtra("extra_term_condition", true)
                startActivity(termsIntent)
            }
        }
        val termsBookingStartIndex = termsString.indexOf(getString(R.string.title_term_booking))
        termsString.setSpan(termsClickSpan, termsBookingStartIndex, termsBookingStartIndex + getString(R.string.title_term_booking).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color = ContextCompat.getColor(context, R.color.jade)
        termsString.setSpan(ForegroundColorSpan(color), termsBookingStartIndex, termsBookingStartIndex + getString(R.string.title_term_booking).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        termTextView.text = termsString
        // Without LinkMovementMethod the ClickableSpan receives no taps.
        termTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The loading view and the contact email update come before the post call. A failed validation
     * only shows a toast and sends nothing.
     */
    fun createBooking() {
        if (viewModel.isValidationBooking()) {
            showLoadingView()
            viewModel.updateContactEmail(dabangApp.sessionManager.emailRegister, dabangApp.sessionManager.deviceEmail)
            viewModel.postCreateBooking()
        } else
            showToast(getString(R.string.msg_post_booking_validation))
    }

    private fun bindPreviewData(data: PreviewBookingEntity?) {
        // The first designer entry's id becomes the booking id. For example, [id 5, id 9] gives 5,
        // and a null or empty list gives null.
        val bookId = data?.bookingDesigner?.isNotEmpty().takeIf { it == true }?.let { data?.bookingDesigner?.get(0)?.id }
        // This mutates the object held by the LiveData without setting a new value, so
        // bookingPostEntity observers are not notified.
        viewModel.bookingPostEntity.value?.apply {
            this.bookId = bookId
        }
        // A missing or empty designer list shows a toast and closes the screen; bindHeader still
        // runs for the current frame.
        if (data?.bookingDesigner.isNullOrEmpty()) {
            showToast("Data kosong, coba lagi nanti!")
            finish()
        }
        bindHeader(data)
    }

    private fun bindHeader(data: PreviewBookingEntity?) {
        with(GlideImageLoader(this@PreviewBookingActivity)) {
            enableRoundedCorner(20)
            loadImageUrl(kosImageView, data?.photoUrl?.medium ?: "")
        }
        titleRoomTextView.text = data?.name
        priceBookingTextView.text = viewModel.getPriceRentType()
        originalPriceTextView.text = viewModel.getValueOriginalPrice()
        bindRoomGender(data?.gender?.toString())
        // OR-ing the strike-through flag keeps any paint flags the view already has.
        priceDiscountTextView.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Only the codes "0", "1" and "2" map to labels; null or any other value leaves the gender
     * text as it was.
     */
    private fun bindRoomGender(gender: String?) {
        if (gender != null) {
            when (gender) {
                "0" -> {
                    roomGenderTextView.text = getString(R.string.umum)
                }
                "1" -> {
                    roomGenderTextView.text = getString(R.string.filterPutra)
                }
                "2" -> {
                    roomGenderTextView.text = getString(R.string.filterPutri)
                }
            }
        }
    }

    /**
     * Closing the cancellation sheet, by its button or otherwise, leads to intoFormFirstBooking.
     */
    private fun showCancelFlashSaleDialog() {
        SingleCTABottomSheetDialog()
                .show(supportFragmentManager)
                .setTitle(getString(R.string.title_kos_canceled_flash_sale), Gravity.CENTER)
                .setSubTitle(getString(R.string.msg_kos_canceled_flash_sale), Gravity.CENTER)
                .setConfirmButton(getString(R.string.action_back))
                .setMainImageView(R.drawable.ic_canceled_booking)
                .setDismissListener {
                    intoFormFirstBooking()
                }
    }

    fun intoFormFirstBooking() {
        // KEY_FLASH_SALE_OFF is set without a data intent, so the opener receives only the code.
        setResult(InputBookingViewModel.KEY_FLASH_SALE_OFF)
        finish()
    }

    /**
     * Only editor results whose request and result codes both equal KEY_PREVIEW_CODE are handled,
     * and a null intent is ignored. A back-press result replaces just the preview entity, which
     * reruns observePreviewEntity. Any other result is reprocessed as if it were a fresh launch
     * intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == InputBookingViewModel.KEY_PREVIEW_CODE && resultCode == InputBookingViewModel.KEY_PREVIEW_CODE -> {
                if (data != null) {
                    if (data.getBooleanExtra("extra_is_on_back_pressed", false)) {
                        viewModel.previewBookingEntity.value = data.getParcelableExtra(InputBookingViewModel.EXTRA_PREVIEW_DATA)
                    } else {
                        viewModel.processIntent(data)
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The note travels in the dialog's arguments under message_price_component; showNow attaches
     * the dialog right away instead of queuing the transaction.
     */
    fun showNoteDialog(message: String) {
        NotePriceComponentDialog().apply {
            val mBundle = Bundle()
            mBundle.putString("message_price_component", message)
            arguments = mBundle
        }.showNow(supportFragmentManager)
    }

    /**
     * The response's price component as the payment list's row model (the same fields; missing
     * numbers count as 0 and missing labels as empty).
     */
    private fun com.weldelin.dabang.feature.base.models.TenantBookingAdditionalPriceModel.toPaymentRow() =
        TenantBookingAdditionalPriceModel(
            sort ?: 0, label.orEmpty(), type.orEmpty(), price ?: 0, priceLabel.orEmpty(),
            deposit ?: 0, depositLabel.orEmpty(), adminFee ?: 0, adminFeeLabel.orEmpty(),
            nextPaymentAdminFee ?: 0, nextPaymentAdminFeeLabel.orEmpty(),
            downPayment ?: 0, downPaymentLabel.orEmpty(),
            totalOffFirstPayment ?: 0, totalOffFirstPaymentLabel.orEmpty(),
            totalOffNextPayment ?: 0, totalOffNextPaymentLabel.orEmpty(),
            remainingPayment ?: 0, remainingPaymentLabel.orEmpty(),
            isFlashSale == true, flashSaleDiscount ?: 0, flashSaleDiscountLabel.orEmpty(), flashSalePercentage ?: 0,
            additionalTotal ?: 0, additionalTotalLabel.orEmpty(),
            additionals.orEmpty().map { TenantAdditionalPriceModel(it.name, it.price, it.priceLabel) }
        )

    /**
     * With components of types weekly, monthly and monthly and a monthly rent type, the third one
     * is shown. When nothing matches, the list and adapter are left as they were, so the previous
     * row stays visible.
     */
    private fun updateAdditionalPrice(response: BookingAdditionalPriceResponse) {
        var additionalPrice: TenantBookingAdditionalPriceModel? = null
        val rentCountType = viewModel.dataBookingModel.value?.rentCountType
        // Only the last component matching the rent type is shown
        response.data.filter { it.type == rentCountType }.forEach { dataAdditionalPrice ->
            additionalPrice = dataAdditionalPrice.toPaymentRow()
        }
        additionalPrice?.apply {
            // Every row shown here hides the next-payment part, and the list holds at most this
            // one row after an update.
            isNeedHideNextPayment = true
            additionalPriceList.clear()
            additionalPriceList.add(this)
            paymentAdapter?.notifyDataSetChanged()
        }
    }

    companion object {
        var EXTRA_ROOM_ID = "extra_room_id"

        /**
         * Opens the summary for result with KEY_PREVIEW_CODE as the request code; this screen then
         * answers with KEY_PREVIEW_CODE after a back press or KEY_FLASH_SALE_OFF when the flash
         * sale ends or is cancelled.
         */
        fun startActivity(activity: Activity, bookingPostEntity: BookingPostEntity?, previewLoaderResponse: PreviewLoaderResponse?) {
            val intent = Intent(activity, PreviewBookingActivity::class.java).also {
                it.putExtra(InputBookingViewModel.EXTRA_BOOKING_DATA, bookingPostEntity)
                it.putExtra(InputBookingViewModel.EXTRA_PREVIEW_DATA, previewLoaderResponse)
            }
            activity.startActivityForResult(intent, InputBookingViewModel.KEY_PREVIEW_CODE)
        }
    }
}
