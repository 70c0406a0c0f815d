/*
 * Shows one booking request to a property owner and lets them accept or reject it, contact the
 * tenant or support, view identity photos and open the contract. Everything is read from the view
 * model's bookingModel LiveData. registerObserver wires several observers that rebind click
 * listeners, fill the room number, load photos and set price and date labels whenever a booking
 * arrives. Accept and reject first check the confirmation deadline and then confirm through a
 * bottom dialog. Accept goes through the view model and ends in setResult and finish, while reject
 * opens a separate screen whose result comes back through onActivityResult.
 */
package com.dormelor.pay.ui.activities

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.dormelor.pay.helpers.formatPrice
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.feature.FeatureBookingStaySettingReflection
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.core.mamipay.helpers.disableScreenShoot
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.ui.modals.DefaultModalWithoutElipsizeTitleCV
import com.weldelin.dabang.feature.base.trackers.OwnerManageBookingTracker
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.setImageDrawableResource
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.ActivityDetailBookingMamiPayBinding
import com.dormelor.pay.enums.LimitingBookingType
import com.dormelor.pay.helpers.TrackingBookingStatus
import com.dormelor.pay.helpers.convertFromHtml
import com.dormelor.pay.helpers.convertStringtoDate
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.dormelor.pay.helpers.pickDrawable
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.models.RoomNumberModel
import com.dormelor.pay.ui.dialogs.CallChoiceDialog
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.viewModels.DetailBookingViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DetailBookingInitCoroutine
import unnamed.DetailBookingObserver

class DetailBookingMamiPayActivity : BaseActivity<DetailBookingViewModel, ActivityDetailBookingMamiPayBinding>(
        DetailBookingViewModel::class,
        ActivityDetailBookingMamiPayBinding::inflate
) {

 /**
  * Kept so the restriction observer can tell whether a dialog is already on screen before it
  * creates another.
  */
 @VisibleForTesting
 var restrictionDialog: DefaultModalCV? = null
 /**
  * Holds the booking stay settings modal built in onActivityResult until it can be shown once the
  * activity is resumed.
  */
 var modalWithoutEllipsis: DefaultModalWithoutElipsizeTitleCV? = null
 var defaultModal: DefaultModalCV? = null

  /**
   * Opens the accept confirmation only when DateHelper.isBeforeToday returns true for
   * confirmExpiredDate. Any other outcome shows the expired dialog instead. Reject checks the
   * deadline differently, in rejectBooking.
   */
  fun acceptBooking() {

    if (DateHelper.isBeforeToday(viewModel.bookingModel.value?.confirmExpiredDate)) {
      showConfirmationDialog(getString(R.string.msg_confirm_accept_booking), getString(R.string.msg_accept_booking), getString(R.string.action_yes)) {
        onAcceptBooking()
      }
    } else {
      showExpiredBookingDialog()
    }
  }

  /**
   * Stamps the owner's name, phone and email from the session, plus the detail_booking source,
   * onto the shared booking model before the request. Two tracking events fire before the call.
   * The reply arrives through ownerBookingAcceptResponse in registerObserver, which ends the
   * screen with RESULT_OK. Does nothing while no booking is loaded.
   */
  private fun onAcceptBooking() {
    viewModel.bookingModel.value?.let { bookingModel ->
      bookingModel.ownerName = MamiApp.sessionManager.ownerName
      bookingModel.ownerPhoneNumber = MamiApp.sessionManager.phoneNumber
      bookingModel.ownerEmail = MamiApp.sessionManager.email
      bookingModel.source = PARAM_REDIRECTION_SOURCE_VALUE
      trackButtonClick(TrackButtonEnums.CONFIRM, null)
      CoreTracking.trackEvent(this@DetailBookingMamiPayActivity, "[Owner] Click Confirm / Reject Booking Button", bookingModel.generateBookingTrackParams(TrackingBookingStatus.ACCEPTED))
      viewModel.getOwnerBookingAccept(bookingModel.id)
    }
  }

  /**
   * Only rejected and expired bookings produce a message, so nothing opens for any other status.
   * The WhatsApp link takes the support number from the contact_dormelor_cs_whatsapp remote config
   * key and appends the message Uri-encoded. A space becomes %20, and an ampersand in a name
   * cannot split the query.
   */
  private fun contactCS(bookingModel: BookingModel) {
    val message = when (bookingModel.status) {
      "rejected" -> getString(R.string.msg_whatsapp_booking_rejected_format, bookingModel.name, bookingModel.roomName)
      "expired" -> getString(R.string.msg_whatsapp_booking_expired_format, bookingModel.name, bookingModel.roomName)
      else -> null
    }

    if (!message.isNullOrBlank()) {
      val whatsappUrl = StringBuilder(URL_API_WHATSAPP).apply {
        append("?phone=" + RemoteConfig.getString("contact_dormelor_cs_whatsapp"))
        append("&text=" + Uri.encode(message))
      }.toString()
      openActivityWithUri(Intent(Intent.ACTION_VIEW, Uri.parse(whatsappUrl)))
    }
  }

  /**
   * Starts whichever activity the reflection lookup resolves. The room id is passed only when one
   * is known; a null id starts it with no extra.
   */
  private fun intoOwnerBookingStaySettings(roomId: Int?) {
    Reflection.reflect(FeatureBookingStaySettingReflection.OwnerBookingSettingActivityArgs()) { activity ->
      val settingIntent = Intent(this, activity::class.java)
      roomId?.let { settingIntent.putExtra(EXTRA_ROOM_ID, it) }
      startActivity(settingIntent)
    }
  }

  /**
   * roomId falls back to 0 for a null model, and && binds tighter than ||. The snackbar warning
   * therefore fires for an explicit id of -1, or for a null model while the booking is in its
   * confirm state, and only once the detail API has loaded. With a model, its name and floor are
   * shown, and the floor view hides when the floor is blank.
   */
  fun updateRoomNumber(bookingRoomModel: RoomNumberModel?) {
    val roomId = bookingRoomModel?.id ?: 0

    if (roomId ==-1 || bookingRoomModel == null && viewModel.bookingModel.value?.isConfirmState == true) {
      val message = getString(R.string.msg_room_unselected_yet)

      if (viewModel.isLoadedApiDetailBooking) {
        MamiSnackbarView(this, binding.detailBookingView).apply {
          setTitle(message)
          setVisibleClose(false)
        }.show()
      }
    }

    binding.floorNumberTextView.isVisible = !bookingRoomModel?.floor.isNullOrBlank()

    bookingRoomModel?.let {
      binding.roomNumberTextView.text = it.name

      if (!it.floor.isNullOrBlank()) {
        binding.floorNumberTextView.text = it.floor
      }
    } ?: run {
      // With no allotment, the label comes from the booking. It reads "not confirmed yet" when the
      // room still needs confirming or expired by the owner. Otherwise it is the stored room
      // number when one exists and is not marked select-on-location, else "select on location".
      val activeBooking =  viewModel.bookingModel.value
      var roomNumberLabel =
        with(activeBooking) {
          when {
             activeBooking != null &&(this?.isNeedRoomConfirmed == true || this?.isExpiredByOwner == true) -> { getString(R.string.title_not_confirmed_yet) }

            (activeBooking != null) && (activeBooking.isRoomNumberExists && !activeBooking.isRoomNumberSelectLocation) -> activeBooking.roomNumber
            else -> getString(R.string.title_select_on_location)
          }
        }

      // Admin-cancelled and expired bookings never keep the "not confirmed yet" label; the room
      // number rule is applied again. For example, an expired booking with isNeedRoomConfirmed
      // true and room number A2, not marked select-on-location, shows A2.
      if (activeBooking != null && (activeBooking.isCancelByAdmin || activeBooking.isExpired))
      {
          roomNumberLabel = if(activeBooking.isRoomNumberExists && !activeBooking.isRoomNumberSelectLocation) activeBooking.roomNumber else getString(R.string.title_select_on_location)
      }
      // The label is inserted into a bold format resource and parsed as HTML, so the markup in the
      // resource renders instead of showing as text.
      val roomNumberTitle = String.format(getString(R.string.title_room_bold_format), roomNumberLabel)
      binding.roomNumberTextView.text = roomNumberTitle.convertFromHtml()
    }
  }

  /**
   * Greys out the call button and turns off taps on both phone number views, so none of the three
   * can open the phone choice dialog.
   */
  fun disableCallButtons() {
    binding.callButton.apply {
      isEnabled = false
      setBackgroundResource(R.drawable.bg_rainbow_status_done)
      setTextColor(ColorPalette.SILVER)
    }
    binding.phoneNumberTextView.apply { isEnabled = false }
    binding.parentPhoneTextView.apply { isEnabled = false }
  }

  /**
   * Grants the permission when no booking or no permission list is loaded. Otherwise it is true
   * only when the list holds the type's value.
   */
  fun hasRoomPermission(key: LimitingBookingType): Boolean {
        viewModel.bookingModel.value?.roomPermissions?.let {
            return it.contains(key.value)
        } ?: return true
    }

  /**
   * Goes back to the owner dashboard by class name, clearing activities above it, with the
   * dashboard extra set. Used from the back button and after a successful result when the screen
   * was opened from a notification.
   */
  private fun openOwnerDashboard() {
    launchReflectionActivity(
        "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
        mapOf(EXTRA_DASHBOARD to true),
        listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
        true
    )
  }

  /**
   * Null or blank URLs are ignored, so tapping a document that has no large image does nothing.
   */
  fun openFullPhoto(photoUrl: String?) {
    if (!photoUrl.isNullOrBlank()) {
      val intentToFullPhoto = Intent(this, FullPhotoActivity::class.java).apply {
        putExtra("photo_url", photoUrl)
      }
      startActivity(intentToFullPhoto)
    }
  }

  /**
   * Each of the four document images loads its medium URL with a placeholder. A null or blank URL
   * is normalised to null, so the elvis branch shows the empty head icon instead of attempting a
   * load.
   */
  fun loadPhotoDocuments() {
    var selfiePhotoUrl = viewModel.bookingModel.value?.selfiePhoto?.medium
    if (selfiePhotoUrl.isNullOrBlank()) {
      selfiePhotoUrl = null
    }
    selfiePhotoUrl?.run(binding.selfieImageView::loadImageUrlWithPlaceHolder)
        ?: binding.selfieImageView.setImageDrawableResource(R.drawable.ic_head_empty)

    var idPhotoUrl = viewModel.bookingModel.value?.idPhoto?.medium
    if (idPhotoUrl.isNullOrBlank()) {
      idPhotoUrl = null
    }
    idPhotoUrl?.run(binding.ktpImageView::loadImageUrlWithPlaceHolder)
        ?: binding.ktpImageView.setImageResource(R.drawable.ic_head_empty)

    var familyCardPhotoUrl = viewModel.bookingModel.value?.photoDocument?.familyCard?.medium
    if (familyCardPhotoUrl.isNullOrBlank()) {
      familyCardPhotoUrl = null
    }
    familyCardPhotoUrl?.run(binding.familyCardImageView::loadImageUrlWithPlaceHolder)
        ?: binding.familyCardImageView.setImageResource(R.drawable.ic_head_empty)

    var marriageBookPhotoUrl = viewModel.bookingModel.value?.photoDocument?.marriageBook?.medium
    if (marriageBookPhotoUrl.isNullOrBlank()) {
      marriageBookPhotoUrl = null
    }
    marriageBookPhotoUrl?.run(binding.marriageBookImageView::loadImageUrlWithPlaceHolder)
        ?: binding.marriageBookImageView.setImageResource(R.drawable.ic_head_empty)
  }

  /**
   * Confirm runs the given action, while cancel only records a cancel tracking event with the
   * tenant's user id. The negative button always uses the "no" label.
   */
  private fun showConfirmationDialog(title: String, message: String, positiveLabel: String, doAction: () -> Unit) {
    BottomConfirmationV3Dialog(
        this,
        title,
        message,
        positiveLabel,
        getString(R.string.action_no),
        object : ConfirmationListener {
          override fun onConfirm() {
            doAction.invoke()
          }

          override fun onCancel() {
            OwnerManageBookingTracker.trackCancelBooking(this@DetailBookingMamiPayActivity, viewModel.bookingModel.value?.userId)
          }
        }
    ).show()
  }

  /**
   * Skipped while the activity is finishing. The right button's listener is empty, so it adds no
   * action of its own.
   */
  private fun showExpiredBookingDialog() {
    if (!isFinishing) {
    val modal = DefaultModalCV.create {
        this.illustration = Illustration.SORRY_BOOKING_EXPIRED
        this.subtitle = getString(R.string.msg_expired_bottom)
        this.rightButtonText = getString(R.string.msg_continue_understood)
        this.rightButtonOnClickListener = {}
      }
    modal.show(supportFragmentManager, null)

    }
  }

  /**
   * Records a Chat click first. The deep link then targets group messaging for the booking's room
   * id and carries the detail_booking redirection source.
   */
  private fun openChat(roomId: String?) {
    trackButtonClick(TrackButtonEnums.CHAT, null)
    val deeplink = Intent(Intent.ACTION_VIEW).apply {
      data = Uri.parse("dormelor://group_messaging/$roomId")
      addCategory(Intent.CATEGORY_BROWSABLE)
      addCategory(Intent.CATEGORY_DEFAULT)
      addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
      putExtra(PARAM_REDIRECTION_SOURCE, PARAM_REDIRECTION_SOURCE_VALUE)
    }
    openActivityWithUri(deeplink)
  }

  /**
   * Adds the button type and the phone action to the booking's detail tracking params; the phone
   * action is null for non-phone buttons. The params are sent under the list-booking event when
   * the view model's source equals list_booking ignoring case, and under the detail-booking event
   * otherwise. Nothing is sent while no booking or no params are loaded.
   */
  private fun trackButtonClick(type: TrackButtonEnums, phoneNumberType: TrackActionPhoneNumberEnums?) {
    val source = viewModel.trackSource

    viewModel.bookingModel.value?.detailBookingTrackParams?.run {
      add(Pair("type_of_button", type.action))
      add(Pair("phone_number_click", phoneNumberType?.action))
      if (source.equals("list_booking", true)) {
        CoreTracking.trackEvent(this@DetailBookingMamiPayActivity, KEY_OWNER_CLICK_IN_LIST_BOOKING, this)
      } else {
        CoreTracking.trackEvent(this@DetailBookingMamiPayActivity, KEY_OWNER_CLICK_IN_DETAIL_BOOKING, this)
      }
    }
  }

  /**
   * Launches the screen's initial setup on the main dispatcher, handing the coroutine scope to
   * DetailBookingInitCoroutine.
   */
  @Override
  override fun render(): Job = launch(Dispatchers.Main) { DetailBookingInitCoroutine(this@DetailBookingMamiPayActivity)(this) }

  internal fun setupToolbar() {
    binding.toolbarDetailBooking.apply {
      setTitle(getString(R.string.title_manage_booking))
      setOnBackPressed { this@DetailBookingMamiPayActivity.onBackPressed() }
    }
  }

  /**
   * Also places the lightning icon at the start of the flash sale tag.
   */
  internal fun addScrollViewListener() {
    binding.mainDetailScrollView.createGlobalScrollListener()

    binding.tagFlashSaleTextView.setCompoundDrawablesWithIntrinsicBounds(pickDrawable(R.drawable.ic_electricity_white), null, null, null)
  }

  /**
   * Taps open the large version of each document, while loadPhotoDocuments shows the medium one.
   * The listeners read bookingModel at tap time, so they follow later reloads.
   */
  internal fun setupPhotoDocumentClick() {
    binding.ktpImageView.setOnClickListener {
      openFullPhoto(viewModel.bookingModel.value?.idPhoto?.large)
    }
    binding.selfieImageView.setOnClickListener {
      openFullPhoto(viewModel.bookingModel.value?.selfiePhoto?.large)
    }
    binding.familyCardImageView.setOnClickListener {
      openFullPhoto(viewModel.bookingModel.value?.photoDocument?.familyCard?.large)
    }
    binding.marriageBookImageView.setOnClickListener {
      openFullPhoto(viewModel.bookingModel.value?.photoDocument?.marriageBook?.large)
    }
  }

  internal fun registerObserver() {
    // Loading drives both the overlay and the swipe-refresh spinner; null is treated like false.
    viewModel.isLoading.observe(this@DetailBookingMamiPayActivity) {
      when (it) {
        true -> {
          binding.loadingView.visible()
          binding.dashboardRefreshLayoutSwipeRefresh.isRefreshing = true
        }
        else -> {
          binding.loadingView.gone()
          binding.dashboardRefreshLayoutSwipeRefresh.isRefreshing = false
        }
      }
    }

    viewModel.statusBookingDetail.observe(this@DetailBookingMamiPayActivity) {
      // The raw detail response is parsed by the view model into bookingModel.
      it?.let { viewModel.handleDetailStatusResponse(this@DetailBookingMamiPayActivity, it) }
    }

    viewModel.ownerBookingAcceptResponse.observe(this@DetailBookingMamiPayActivity) { bookingAccept ->
      // The raw accept response is parsed by the view model into bookingRequestModel, whose
      // observer below returns the booking; the reset runs only after a real response, so
      // clearing it does not re-enter this observer.
      bookingAccept?.let {
        viewModel.handleBookingAcceptResponse(it)
        viewModel.resetOwnerBookingAcceptResponse()
      }
    }

    // Any non-null booking request ends the screen, returning the loaded booking's bundle with
    // RESULT_OK. The reset runs after every emission, null included.
    viewModel.bookingRequestModel.observe(this@DetailBookingMamiPayActivity) { bookingRequest ->
      bookingRequest?.run {
        val intent = Intent()
        viewModel.bookingModel.value?.let { intent.putExtras(it.bundle) }

        setResult(RESULT_OK, intent)
        finish()
      }
      viewModel.resetBookingRequestModel()
    }

    // Shows the reject reason text whenever a non-null reason arrives.
    viewModel.dataReason.observe(this@DetailBookingMamiPayActivity)
    {
      it?.let { reason ->
        binding.rejectReasonTextView.text = reason.toString()
      }
    }

    // One of three observers on bookingModel. It rebinds the click listeners to the new model,
    // refreshes the room number from its allotment and reloads the document photos.
    viewModel.bookingModel.observe(this@DetailBookingMamiPayActivity) {
      it?.run {
        setupClickListenerWithBookingModel(this)
        updateRoomNumber(roomAllotment)
        loadPhotoDocuments()
      }
    }

    // Fills the booking's fields (tenant, dates, room, status) into the page.
    viewModel.bookingModel.observe(this@DetailBookingMamiPayActivity, DetailBookingObserver(this@DetailBookingMamiPayActivity, 3))

    viewModel.detailResponse.observe(this@DetailBookingMamiPayActivity) {
      // The raw contract response is parsed by the view model into detailContractResponse.
      it?.let { viewModel.handleDetailContractResponse(it) }
    }

    // Sets the price, flash sale, call date, rent count, managed-by and duration views from the
    // booking. The flash sale price is formatted from its rent price, or from 0 when there is no
    // flash sale, and is shown only when isFlashDiscountValid is true.
    viewModel.bookingModel.observe(this@DetailBookingMamiPayActivity) { detailResponse ->
      detailResponse?.run {
        binding.tagFlashSaleTextView.isVisible = isFlashSale == true
        binding.roomPriceTextView.text = roomPrice
        binding.priceFlashSaleTextView.apply {
          isVisible = isFlashDiscountValid
          text = formatPrice(flashSale?.rentPrice ?: 0)
        }

        // DateHelper.check decides the time label and the separator. The separator is set again
        // two lines below from isNow, and that later value is the one that remains.
        DateHelper.check(detailResponse.additionalDateTime).apply {
          binding.timeCallLabelTextView.isVisible = this
          binding.separatorCallLabelTextView.isVisible = this
        }
        binding.dateCallLabelTextView.isVisible = !DateHelper.isNow(this@DetailBookingMamiPayActivity, detailResponse.additionalDateTime)
        binding.separatorCallLabelTextView.isVisible = !DateHelper.isNow(this@DetailBookingMamiPayActivity, detailResponse.additionalDateTime)

        binding.rentCountLabelTextView.isVisible = !detailResponse.additionalRentCount.isNullOrBlank()
        binding.rentCountTextView.isVisible = !detailResponse.additionalRentCount.isNullOrBlank()

        detailResponse.managedByLabel?.let(this@DetailBookingMamiPayActivity::setupManagedByLabel) ?: binding.manageByLabelTextView.gone()

        // Duration views are only ever made visible here; when the flag is false, this observer
        // leaves them as they were.
        if (detailResponse.isEnableBookingRentDuration) {
          binding.durationLabelTextView.visible()
          this@DetailBookingMamiPayActivity.binding.durationTextView.apply {
            visible()
            text = detailResponse.duration
          }
        }
      }
    }

    // Reached after loadDetailContract. Any contract detail opens the contract screen for the
    // current booking, which must be loaded because the cast fails on null. The reset follows
    // every emission.
    viewModel.detailContractResponse.observe(this@DetailBookingMamiPayActivity) { detailContract ->
      detailContract?.run {
        this@DetailBookingMamiPayActivity.openDetail(viewModel.bookingModel.value as BookingModel)
      }
      viewModel.resetContractDetail()
    }

    viewModel.restrictionMessage.observe(this@DetailBookingMamiPayActivity) { errorMessage ->

      errorMessage?.let {
        // A new dialog is created unless the previous one is both resumed and visible, so repeated
        // messages while it is showing do not stack modals.
        if (restrictionDialog?.isResumed != true || restrictionDialog?.isVisible != true) {
          restrictionDialog = DefaultModalCV.create {
            subtitle = errorMessage
            rightButtonText = getString(R.string.msg_continue_understood)
            rightButtonOnClickListener = {}
          }
          restrictionDialog?.show(supportFragmentManager, null)
        }
      }
    }
  }

  /**
   * These listeners read the booking at tap time, unlike the ones in
   * setupClickListenerWithBookingModel, which capture a model.
   */
  internal fun setupClickListener() {
    binding.toEditAllotmentTextView.setOnClickListener {
      openOwnerRoomAllotment()
    }

    binding.intentEmailCallerTextView.setOnClickListener {
      viewModel.bookingModel.value?.let { contactCS(it) }
    }

    binding.rejectButton.setOnClickListener {
      rejectBooking()
    }

    binding.acceptButton.setOnClickListener {
      acceptBooking()
    }
  }

  /**
   * Owners load the booking detail for the current bookingId, or nothing when it is null.
   * Logged-in tenants are sent to the home screen. Anyone else goes to owner login, carrying the
   * incoming intent's data URI as a string.
   */
  internal fun validateOwnerLoggedIn() {
    if (DormeLorSession.isLoggedInOwner) viewModel.bookingId.value?.let { bookingId -> viewModel.loadDetailBooking(bookingId) }
    else if(DormeLorSession.isLoggedInUser) {
      launchReflectionActivity(
              "com.weldelin.dabang.ui.activities.MainActivity",
              mapOf(EXTRA_OPEN_HOME to true),
              listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
      )
    }
    else{
      launchReflectionActivity("com.weldelin.dabang.LoginOwnerActivity", mapOf("extra_scheme_from_whatsapp" to (intent?.data.toString())), listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),true)
    }
  }

  internal fun hideOptionalDpSection() {
    binding.optionalDpGroupView.apply { gone() }
  }

  internal fun setupFAQSection() {
    // The FAQ section is bound only when the view model returns one.
    viewModel.getFAQ()?.let { faq ->
      binding.faqSectionCV.bind {
        title = faq.title
        faqList = faq.faqList
      }
    }
  }

  /**
   * These listeners capture the given model, so this runs again on every bookingModel emission to
   * point them at the latest booking. Phone taps do nothing when the number is null, and the
   * contract button loads only when contractId exists.
   */
  @VisibleForTesting
  fun setupClickListenerWithBookingModel(bookingModel: BookingModel?) {
    if (bookingModel == null) return

    binding.run {
      photoDisclaimerFullPhotoOpenerView.setOnClickListener {
        var go = Intent(this@DetailBookingMamiPayActivity,BookingInfoActivity::class.java)
        startActivity(go)
      }

      phoneNumberTextView.setOnClickListener {
        bookingModel.phoneNumber?.run(this@DetailBookingMamiPayActivity::showPhoneChoiceDialog)
      }

      chatButton.setOnClickListener {
        openChat(bookingModel.roomId.toString())
      }

      callButton.setOnClickListener {
        bookingModel.phoneNumber?.run(this@DetailBookingMamiPayActivity::showPhoneChoiceDialog)
      }

      parentPhoneTextView.setOnClickListener {
        bookingModel.parentPhoneNumber?.run(this@DetailBookingMamiPayActivity::showPhoneChoiceDialog)
      }

      lihatPembayaranButton.setOnClickListener {
        openDetail(bookingModel)
      }

      directionChatButton.setOnClickListener {
        contactCS(bookingModel)
      }

      seeContractButton.setOnClickListener {
        bookingModel.contractId?.run { viewModel.loadDetailContract(this) }
      }
    }
  }

  /**
   * Shows the label when it is non-blank and hides the view otherwise. The Any return is just the
   * value of the final apply or gone call.
   */
  @VisibleForTesting
  fun setupManagedByLabel(managedByLabel: String?): Any =
    with(binding) {
      managedByLabel?.takeIf { !it.isBlank() }?.let {
        manageByLabelTextView.apply {
          text = it
          visible()
        }
      } ?: manageByLabelTextView.gone()
    }

  /**
   * The WhatsApp and call callbacks are set after show, and each only records a tracking event
   * with the matching phone action.
   */
  fun showPhoneChoiceDialog(phone: String) {
    val dialog = CallChoiceDialog.newInstance(phone)
    dialog.show(supportFragmentManager, "DetailBookingMamiPayActivity")

    dialog.onClickWhatsapp = {
      trackButtonClick(TrackButtonEnums.PHONE_NUMBER,TrackActionPhoneNumberEnums.WHATSAPP)
    }

    dialog.onClickCall = {
      trackButtonClick(TrackButtonEnums.PHONE_NUMBER, TrackActionPhoneNumberEnums.CALL)

    }
  }

  /**
   * Request 235 is the reject screen started by onRejectBooking. A successful 234 or 235 result
   * either returns to the owner dashboard for notification entries or hands the data back to the
   * caller. Request 101 carries a room allotment. Every other result, including TO_DETAIL_TENANT,
   * goes to super.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if ((requestCode == 235 || requestCode == 234) && resultCode == RESULT_OK) {
        if (viewModel.isFromNotif.value == true) {
          openOwnerDashboard()
        } else {
        	val isTriggerModalBSS = data?.getBooleanExtra("extra_is_trigger_modal_bss", false)
        	// roomId is -1 when the extra is missing and null when data is null.
        	// intoOwnerBookingStaySettings omits the extra only for null.
        	val roomId = data?.getIntExtra("extra_room_id", -1)

        	// Both the result flag and the view model's feature check must pass; otherwise the
        	// result is returned at once.
        	if (isTriggerModalBSS == true && viewModel.isEnableBookingStaySettings()) {
            // Offers the booking stay settings before the result is handed back
            modalWithoutEllipsis = DefaultModalWithoutElipsizeTitleCV.create {
              // Choosing settings opens them without finishing this screen, while the left button
              // returns the result and finishes.
              rightButtonOnClickListener = {
                intoOwnerBookingStaySettings(roomId)
              }
              leftButtonOnClickListener = {
                setResult(RESULT_OK, data)
                finish()
              }
            }
            // onActivityResult runs before the activity resumes, so the show waits for the resumed
            // state before committing the fragment.
            lifecycleScope.launchWhenResumed {
              modalWithoutEllipsis?.show(supportFragmentManager, null)
            }
        	} else {
            	setResult(RESULT_OK, data)
            	finish()
        	}
        }
    } else if (requestCode == 101 && resultCode == RESULT_OK) {

      if (data != null) {
        // An id of -1 clears the booking's allotment, but the allotment is still passed on.
        // updateRoomNumber then shows the unselected-room snackbar along with the allotment's
        // name.
        val allotment = data.getParcelableExtra<RoomNumberModel>(EXTRA_ROOM_ALLOTMENT)
        if (allotment != null) {
          if (allotment.id == -1) {
            viewModel.bookingModel.value?.roomAllotment = null
          } else {
            viewModel.bookingModel.value?.roomAllotment = allotment
          }
          updateRoomNumber(allotment)
        }
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * Entries from WhatsApp or the request-booking deep link return to the owner dashboard instead
   * of the previous screen.
   */
  override fun onBackPressed() {
    if (viewModel.isFromWhatsapp.value == true || viewModel.isFromRequestBookingDeepLink) {
      openOwnerDashboard()
    } else
      super.onBackPressed()
  }

  /**
   * Opens contract detail for result with code TO_DETAIL_TENANT. The contract id is sent as a
   * string, or null when missing, and is marked as not coming from the accept flow.
   */
  fun openDetail(tenant: BookingModel) {
    Reflection.reflect(FeatureManageContractReflection.OwnerContractDetailActivityArgs()) { activity ->
      launchActivityForResult(
              activity::class,
              TO_DETAIL_TENANT,
                      mapOf(
                          Pair("feature_manage_contract_extra_contract_id", tenant.contractId?.toString()),
                          Pair("feature_manage_contract_extra_from_accept_contract_flow", false)
                      )

      )
    }
  }

  /**
   * Only requests the contract detail; the detailContractResponse observer then opens the contract
   * screen. Nothing happens without a contract id.
   */
  fun openOwnerRoomAllotment() {

    viewModel.bookingModel.value?.contractId?.run {
      viewModel.loadDetailContract(this.toInt())
    }
  }

  /**
   * Sets the same owner fields and tracking as accept, then passes the whole booking to the reject
   * screen under request code 235. Its OK result is handled in onActivityResult.
   */
  @VisibleForTesting
  fun onRejectBooking() {
    viewModel.bookingModel.value?.let { bookingModel ->
      bookingModel.ownerName = MamiApp.sessionManager.ownerName
      bookingModel.ownerPhoneNumber = MamiApp.sessionManager.phoneNumber
      bookingModel.ownerEmail = MamiApp.sessionManager.email
      bookingModel.source = PARAM_REDIRECTION_SOURCE_VALUE
      trackButtonClick(TrackButtonEnums.REJECT, null)
      CoreTracking.trackEvent(this@DetailBookingMamiPayActivity, "[Owner] Click Confirm / Reject Booking Button", bookingModel.generateBookingTrackParams(TrackingBookingStatus.REJECTED))
      val intent = Intent(this@DetailBookingMamiPayActivity, RejectRequestBookingActivity::class.java).apply {
        putExtra("detail_booking", viewModel.bookingModel.value)
      }

      startActivityForResult(intent, 235)
    }
  }

  /**
   * Compares the current time with confirmExpiredDate parsed as yyyy-MM-dd HH:mm. Before the
   * deadline the reject confirmation is shown; at or after it, the expired dialog. For example, a
   * deadline of 14:00 with the clock at 13:59 still allows rejecting.
   */
  fun rejectBooking() {

    val currentDate = Calendar.getInstance().time
    val expiredDate = viewModel.bookingModel.value?.confirmExpiredDate.convertStringtoDate("yyyy-MM-dd HH:mm")

    if (currentDate.before(expiredDate)) {
      showConfirmationDialog(getString(R.string.msg_confirm_reject_booking), getString(R.string.msg_reject_booking), getString(R.string.action_yes_reject)) {
        onRejectBooking()
      }
    }
    else {
      showExpiredBookingDialog()
    }
  }

  /**
   * The action text is sent as the type_of_button tracking value.
   */
  enum class TrackButtonEnums(val action: String) {
    CHAT("Chat"),
    PHONE_NUMBER("Phone Number"),
    CONFIRM("Confirm"),
    REJECT("Reject")
  }

  /**
   * The action text is sent as the phone_number_click tracking value, which is null for buttons
   * that are not phone numbers.
   */
  enum class TrackActionPhoneNumberEnums(val action: String) {
    WHATSAPP("Whatsapp"),
    CALL("Call")
  }

  /**
   * Intent extra keys, a request code and tracking event names. trackButtonClick picks one of the
   * two click event names from the view model's source.
   */
  companion object {
    const val URL_API_WHATSAPP = "https://api.whatsapp.com/send"
    const val EXTRA_BOOKING = "booking_model"
    const val EXTRA_CONTRACT_ID = "contract_id"
    const val EXTRA_ROOM_ID = "room_id"
    const val EXTRA_OPEN_HOME = "extra_open_home"
    const val EXTRA_DASHBOARD = "notif_from-detail_booking"
    const val EXTRA_ROOM_ALLOTMENT = "room_allotment"
    const val TO_DETAIL_TENANT = 304
    const val PARAM_REDIRECTION_SOURCE = "param_redirection_source"
    const val PARAM_REDIRECTION_SOURCE_VALUE = "detail_booking"
    const val KEY_OWNER_CLICK_IN_DETAIL_BOOKING = "[Owner] Click Button di Detail Booking"
    const val KEY_OWNER_CLICK_IN_LIST_BOOKING = "[Owner] Click Button di List Booking"
  }

}
