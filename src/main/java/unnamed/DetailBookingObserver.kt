/*
 * Routes each LiveData emission for DetailBookingMamiPayActivity to one handler, chosen by the
 * kind given to the constructor. Kinds 0, 1 and 4 pass API responses to the view model's handlers.
 * Kinds 2 and 5 start follow-up activities for a result, and kind 3 renders a booking model into
 * the activity's binding. Kind 6 shows a confirmation modal, and any other kind treats the value
 * as an accept or reject command string. While rendering a booking, the kind-3 branch subscribes a
 * lazily built kind-7 companion to the view model's flagDetailBooking, so flag strings from that
 * source reach the command branch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.LimitingBookingType
import com.dormelor.pay.helpers.format3DigitsPhoneNumber
import com.dormelor.pay.helpers.formatPrice
import com.dormelor.pay.helpers.loadImageUrlWithError
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.dormelor.pay.helpers.maskingPhoneNumber
import com.dormelor.pay.helpers.setRoomAvailableText
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.models.BookingRequestModel
import com.dormelor.pay.models.DetailContractModel
import com.dormelor.pay.networks.responses.DetailContractResponse
import com.dormelor.pay.ui.activities.AcceptBookingActivity
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity
import com.dormelor.pay.ui.activities.FormAddTenantActivity

/**
 * Takes Any? so one class can serve sources that carry different types, and each branch casts the
 * value to the type its kind expects. Kinds 0 and 2 cast to non-null types, so a null value fails
 * the cast there. The other kinds accept null and then do nothing.
 */
class DetailBookingObserver(private val activity: DetailBookingMamiPayActivity, val kind: Int) : Observer<Any?> {
  /**
   * Built at most once per observer instance, so every kind-3 emission hands the same object to
   * observe.
   */
  private val flagObserver: DetailBookingObserver by lazy { DetailBookingObserver(activity, 7) }
  // kind selects which of the activity's LiveData sources this observer handles
  override fun onChanged(t: Any?) {
    when (kind) {
      0 -> {
        // Unlike kinds 1 and 4, this branch also passes the activity to the view model's handler.
        val it = t as ApiResponse
        val currentActivity = activity
        currentActivity.viewModel.handleDetailStatusResponse(currentActivity, it)
      }
      1 -> {
        val it = t as ApiResponse?
        val currentActivity = activity
        val it1 = it
        it1?.let {
          currentActivity.viewModel.handleBookingAcceptResponse(it)
        }
      }
      2 -> {
        val it = t as BookingRequestModel
        val currentActivity = activity
        val activity2 = currentActivity
        // The result returns to the activity under request code 234. The view model's current
        // booking model is cast to Parcelable?, so a missing model is sent as a null extra.
        activity2.startActivityForResult(Intent(activity2, AcceptBookingActivity::class.java).apply {
          putExtra("detail_booking", it)
          putExtra("room_id", it.roomId)
          putExtra("booking_model", (currentActivity.viewModel.bookingModel.value as Parcelable?))
          putExtra("source_from", "detail_booking")
        }, 234)
      }
      3 -> {
        val it = t as BookingModel?
        val currentActivity = activity
        val it1 = it
        it1?.let {
          with(currentActivity.binding) {
            // A null resource id leaves the status label's current background in place.
            val resId: Int? = it.backgroundViewColor
            with(statusDetailTextView) {
              resId?.let {
                setBackgroundResource(it)
              }
            }
            // The resource id held in statusLabelBackgroundColor is resolved through ContextCompat
            // and applied as the label's text colour.
            val color: Int? = it.statusLabelBackgroundColor
            with(statusDetailTextView) {
              color?.let {
                setTextColor(ContextCompat.getColor(currentActivity as Context, it))
              }
            }
            // Only an explicit false disables the call buttons. A null flag falls into the else
            // branch, where a null or blank parent number turns the parent phone view black_90 and
            // disables it.
            if ((it.isShowPhoneNumber == false)) {
              currentActivity.disableCallButtons()
            } else {
              val tempStr: String? = it.parentPhoneNumber
              if ((tempStr == null || tempStr.isBlank())) {
                val isTrue = true
                with(parentPhoneTextView) {
                  setTextColor((currentActivity as Context).resources.getColor(R.color.black_90))
                  isEnabled = !isTrue
                }
              }
            }
            val status: String? = it.status
            if (status != null) {
              // Statuses other than these four match no branch and leave these views as they were.
              // For "confirmed" and "booked", the info text formats confirmExpiredDateFormatted
              // into different string resources.
              when (status) {
                "confirmed" -> {
                  with(infoBookingTextView) {
                    visibility = View.VISIBLE
                  }
                  with(infoBookingTextView) {
                    text = (currentActivity as Context).getString(R.string.msg_pembayaran_kedaluwarsa_format, it.confirmExpiredDateFormatted)
                  }
                  with(directionChatLayout) {
                    visibility = View.VISIBLE
                  }
                }
                "booked" -> {
                  with(infoBookingTextView) {
                    visibility = View.VISIBLE
                  }
                  with(infoBookingTextView) {
                    text = (currentActivity as Context).getString(R.string.msg_before_confirmation_bold_format, it.confirmExpiredDateFormatted)
                  }
                  currentActivity.disableCallButtons()
                }
                "paid" -> {
                  with(seeContractLayout) {
                    visibility = View.VISIBLE
                  }
                }
                "verified" -> {
                  with(lihatPembayaranLayout) {
                    visibility = View.VISIBLE
                  }
                }
              }
            }
            // These views get their final visibility from the permission-aware assignments below,
            // which run on every emission. Only cut5View keeps this hidden state.
            if (it.isPermissionContainsWriteBooking) {
              cut5View.gone()
              infoBookingTextView.gone()
              needKonfirmasiLayout.gone()
            }
            // The contact CS view shows only when the booking is rejected or expired and the room
            // grants READ_COSTUMER_SERVICE. For example, a rejected booking with that permission
            // shows it, while a confirmed booking hides it whatever the permission.
            contactCsView.visibility = when {
              (it.isStatusRejected || it.isExpired).not() ||
                      currentActivity.hasRoomPermission(LimitingBookingType.READ_COSTUMER_SERVICE).not() -> {
                View.GONE
              }
              else -> {
                View.VISIBLE
              }
            }
            // This decides the info text's final visibility and replaces the value set in the
            // status branch above. The text shows only for a confirmed or new-request booking when
            // the room grants WRITE_BOOKING.
            infoBookingTextView.visibility = when {
              (it.isStatusConfirmed || it.isNewRequestStatus).not() ||
                      currentActivity.hasRoomPermission(LimitingBookingType.WRITE_BOOKING).not() -> {
                View.GONE
              }
              else -> {
                View.VISIBLE
              }
            }
            // The chat direction layout needs both a confirmed status and READ_CHAT, so a
            // confirmed booking without chat permission ends up hidden despite the status branch.
            directionChatLayout.visibility = when {
              it.isStatusConfirmed.not() ||
                      currentActivity.hasRoomPermission(LimitingBookingType.READ_CHAT).not() -> {
                View.GONE
              }
              else -> {
                View.VISIBLE
              }
            }
            // The confirmation-needed layout shows only for a new request with WRITE_BOOKING.
            needKonfirmasiLayout.visibility = when {
              it.isNewRequestStatus.not() ||
                      currentActivity.hasRoomPermission(LimitingBookingType.WRITE_BOOKING).not() -> {
                View.GONE
              }
              else -> {
                View.VISIBLE
              }
            }
            chatButton.visibility = when {
              currentActivity.hasRoomPermission(LimitingBookingType.READ_CHAT).not() -> {
                View.GONE
              }
              else -> {
                View.VISIBLE
              }
            }
            contactCsButton.bind(BookingActionHandler(currentActivity, it, 1))
            currentActivity.viewModel.dataReason.value = currentActivity.viewModel.getReasonDetail()
            currentActivity.updateRoomNumber(it.roomAllotment)
            // Changes the held model's properties in place without setting a new value, so this
            // fills in owner details without a fresh emission to observers.
            currentActivity.viewModel.bookingModel.value?.apply {
              ownerName = MamiApp.sessionManager.ownerName
              ownerEmail = MamiApp.sessionManager.email
              ownerPhoneNumber = MamiApp.sessionManager.phoneNumber
            }
            // The document captions and photos are built from the view model, not from the emitted
            // model.
            currentActivity.binding.idPhotoTitleTv.text = currentActivity.viewModel.formattedIdPhotoText()
            currentActivity.binding.selfiePhotoTitleTv.text = currentActivity.viewModel.formattedSelfiePhotoText()
            currentActivity.binding.familyCardTitleTv.text = currentActivity.viewModel.formattedFamilyCardText()
            currentActivity.binding.marriageBookTitleTv.text = currentActivity.viewModel.formattedMarriageBookText()
            currentActivity.loadPhotoDocuments()
            // Registers the same kind-7 observer on flagDetailBooking when a booking model
            // arrives, so repeated emissions do not add further observers for the same flag value.
            // Scrolls to the actions once a new request is laid out.
            Handler().postDelayed({ if (it.isNewRequestStatus) currentActivity.binding.mainDetailScrollView.startAnimateScroll() }, 1000)
            currentActivity.viewModel.flagDetailBooking.observe(currentActivity as LifecycleOwner, flagObserver)
            currentActivity.setupManagedByLabel(it.managedByLabel)
            // This has no else branch, so once the dashed divider and the down-payment group are
            // shown, a later emission does not hide them.
            if (currentActivity.viewModel.isUsingDownPayment()) {
              currentActivity.binding.dividerCV.bind { dividerStyle = DividerCV.DividerStyle.DASH }
              currentActivity.binding.optionalDpGroupView.visible()
            }
            with(currentActivity.binding.phoneDisclaimerAlert) {
              bind(DetailBookingBindLambda(currentActivity, 8))
              // The disclaimers below read the view model's current booking model, not the emitted
              // one. When that value is null, both phone disclaimers show and the photo and
              // flash-sale disclaimers hide.
              visibility = if (!(currentActivity.viewModel.bookingModel.value?.isShowPhoneNumber ?: false)) {
                View.VISIBLE
              } else {
                View.GONE
              }
            }
            with(currentActivity.binding.photoDisclaimerAlert) {
              bind(DetailBookingBindLambda(currentActivity, 5))
              // This shows only when isNeedShowPhotoDisclaimerView is true.
              visibility = if (!(currentActivity.viewModel.bookingModel.value?.isNeedShowPhotoDisclaimerView ?: false)) {
                View.GONE
              } else {
                View.VISIBLE
              }
            }
            with(currentActivity.binding.secondPhoneDisclaimerAlert) {
              bind(DetailBookingBindLambda(currentActivity, 4))
              // This uses the same condition as phoneDisclaimerAlert: it is hidden only when
              // isShowPhoneNumber is exactly true.
              visibility = if (currentActivity.viewModel.bookingModel.value?.isShowPhoneNumber == true) {
                View.GONE
              } else {
                View.VISIBLE
              }
            }
            with(currentActivity.binding.flashSaleDisclaimerAlert) {
              bind(DetailBookingBindLambda(currentActivity, 7))
              // This shows only when isFlashDiscountValid is true on the view model's model.
              visibility = if (currentActivity.viewModel.bookingModel.value?.isFlashDiscountValid ?: false) {
                View.VISIBLE
              } else {
                View.GONE
              }
            }
            // TextUtils.isEmpty treats both null and "" as empty and shows the msg_empty
            // placeholder. A value made only of spaces is shown as it is.
            roomPriceTextView.text = if (TextUtils.isEmpty(it.roomPrice)) currentActivity.getString(R.string.msg_empty) else it.roomPrice
            userNameTextView.text = if (TextUtils.isEmpty(it.name)) currentActivity.getString(R.string.msg_empty) else it.name
            genderTextView.text = if (TextUtils.isEmpty(it.gender)) currentActivity.getString(R.string.msg_empty) else it.gender
            maritalTextView.text = if (TextUtils.isEmpty(it.maritalStatus)) currentActivity.getString(R.string.msg_empty) else it.maritalStatus
            intentEmailCallerTextView.text = if (TextUtils.isEmpty(it.email)) currentActivity.getString(R.string.msg_empty) else it.email
            parentNameTextView.text = if (TextUtils.isEmpty(it.parentName)) currentActivity.getString(R.string.msg_empty) else it.parentName
            parentPhoneTextView.text = if (TextUtils.isEmpty(it.parentPhoneNumber)) currentActivity.getString(R.string.msg_empty) else it.parentPhoneNumber
            idBookingTextView.text = it.bookingId
            // Without a flash sale the price is formatted from 0. The field is still filled even
            // when it is hidden further down.
            priceFlashSaleTextView.text = formatPrice(it.flashSale?.rentPrice ?: 0)
            jobStatusTextView.text = it.jobDash
            statusDetailTextView.text = it.statusLabel
            statusDetailTextView.visibility = if (it.hideStatusLabel()) View.GONE else View.VISIBLE
            dateOrderTextView.text = it.requestDateFormatted
            checkInDateTextView.text = it.checkinDateFormatted
            checkOutDateTextView.text = it.checkoutDateFormatted
            durationTextView.text = it.duration
            downPaymentTextView.text = it.generateDownPaymentLabel()
            remainingTextView.text = it.generateRemainingPaymentLabel()
            roomCountLeftTextView.setRoomAvailableText(it.roomAvailable, currentActivity.getString(R.string.title_format_room_left_number), currentActivity.getString(R.string.title_room_full_filled))
            // A missing room photo passes an empty URL to the placeholder loader.
            roomImageView.loadImageUrlWithPlaceHolder(it.roomPhoto?.small ?: "")
            roomGenderTextView.text = it.roomGender
            roomNameTextView.text = it.roomNameAndLocation
            // The edit-tenant link shows only when isNeedShowEditTenant is true. The Gold Plus
            // label needs a non-null allotment whose isGoldPlus is true.
            toEditAllotmentTextView.visibility = if (!it.isNeedShowEditTenant) View.GONE else View.VISIBLE
            goldPlusLabelWithoutElipsis.visibility = if (it.roomAllotment?.isGoldPlus ?: false) View.VISIBLE else View.GONE
            tagFlashSaleTextView.visibility = if (it.isFlashSale == true) View.VISIBLE else View.GONE
            discountTextView.text = it.flashSale?.percentage
            discountTextView.visibility = if (it.isFlashDiscountValid) View.VISIBLE else View.GONE
            priceFlashSaleTextView.visibility = if (it.isFlashDiscountValid) View.VISIBLE else View.GONE
            userImageView.loadImageUrlWithError(it.photo?.small.toString(), com.weldelin.dabang.lib.ui.asset.R.drawable.ic_avatar_placeholder)
            // The number comes from the view model's current booking model rather than the emitted
            // one; if it is null the msg_empty placeholder is shown.
            phoneNumberTextView.text = if (it.isShowPhoneNumber == true) {
              currentActivity.viewModel.bookingModel.value?.phoneNumber?.let(::format3DigitsPhoneNumber)?.toString() ?: currentActivity.getString(R.string.msg_empty)
            } else {
              currentActivity.viewModel.bookingModel.value?.phoneNumber?.maskingPhoneNumber()?.toString() ?: currentActivity.getString(R.string.msg_empty)
            }
            // The listener captures the model from this emission, so a later emission replaces it
            // with a listener for the newer model.
            photoSelfieOpenerView.setOnClickListener { _ -> currentActivity.openFullPhoto(it.selfiePhoto?.large) }
            countRenterTextView.text = it.renterCount
            renterMarriedTextView.visibility = if (it.isRenterMarriedCouple) View.VISIBLE else View.GONE
            renterBringChildTextView.visibility = if (it.isBringChild == true) View.VISIBLE else View.GONE
            workplaceTextView.text = it.dashWorkplace
            // This runs after every view is filled, with the emitted model.
            currentActivity.setupClickListenerWithBookingModel(it)
          }
        }
      }
      4 -> {
        val it = t as ApiResponse?
        val currentActivity = activity
        val it2 = it
        // A null response is ignored. Otherwise the view model handles it without the activity.
        it2?.let {
          currentActivity.viewModel.handleDetailContractResponse(it)
        }
      }
      5 -> {
        val it = t as DetailContractResponse?
        val currentActivity = activity
        val it3 = it
        it3?.let {
          // The room id, contract id and allotment all come from the view model's model, so each
          // extra is null when no model is held. The result returns under request code 101.
          val bookingModel = currentActivity.viewModel.bookingModel.value
          currentActivity.startActivityForResult(Intent(currentActivity, FormAddTenantActivity::class.java).apply {
            putExtra("extra_detail_contract", DetailContractModel.initFromContractResponse(it))
            putExtra("booking_model", bookingModel)
            putExtra("room_id", bookingModel?.roomId)
            putExtra("extra_edit_biodata", true)
            putExtra("contract_id", currentActivity.viewModel.bookingModel.value?.contractId)
            putExtra("add_tenant_room_allotment", currentActivity.viewModel.bookingModel.value?.roomAllotment)
          }, 101)
        }
      }
      6 -> {
        val it = t as String?
        val currentActivity = activity
        // Null or blank text shows nothing. Otherwise a new modal with the text as subtitle
        // replaces activity.defaultModal and is shown under the activity's tag.
        if (!(it == null || it.isBlank())) {
          currentActivity.defaultModal = DefaultModalCV.create {
            rightButtonOnClickListener = {  }
            leftButtonOnClickListener = {  }
            title = (currentActivity as Context).getString(R.string.title_popup_reset_tenant_payment_data)
            subtitle = it
            leftButtonText = (currentActivity as Context).getString(R.string.atg_inm_cancel_text)
            rightButtonText = (currentActivity as Context).getString(R.string.atg_inm_ok)
          }
          currentActivity.defaultModal?.show(currentActivity.supportFragmentManager, "DetailBookingMamiPayActivity")
        }
      }
      else -> {
        // Kind 7, used by flagObserver, and any unlisted kind land here. Only the exact strings
        // "accept_booking" and "reject_booking" act; any other value, including null, is ignored.
        val it = t as String?
        val currentActivity = activity
        if (it == "accept_booking") {
          currentActivity.acceptBooking()
        } else if (it == "reject_booking") {
          currentActivity.rejectBooking()
        }
      }
    }
  }
}
