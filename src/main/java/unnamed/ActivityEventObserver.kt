/*
 * Reacts to LiveData updates on the booking detail screen, with each observer instance fixed to
 * one branch by caseIndex. Some branches hand non-null API results to handler methods on the
 * activity's viewModel. Others write booking, room, user and help data into activity.binding,
 * setting texts and view visibility. The remaining branches open a chat channel, show
 * cancel-reason or failure dialogs, request recommendations or start tracking. Most branches
 * ignore a null value.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.UserBookingDetailActivity
import com.weldelin.dabang.entities.BookingDetailEntity
import com.weldelin.dabang.entities.UserBookingDataEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.feature.booking.networks.response.ChannelResponse
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.myKos.models.HelpModel
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpItemCV
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.network.responses.HistoryFavoriteResponse
import com.weldelin.dabang.networks.responses.TenantCancelReasonResponse
import com.weldelin.dabang.views.CancelBookingView
import com.weldelin.dabang.views.StatusCancelBookingDialog
import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.dormelor.pay.models.ReasonRejectModel

// Shared observer for the booking detail screen; caseIndex selects which LiveData it handles.
internal class ActivityEventObserver(
    val activity: UserBookingDetailActivity,
    val caseIndex: Int
) : Observer<Any?> {
    /**
     * Each branch casts t to the type its LiveData carries, and a value of another type throws
     * ClassCastException, so each caseIndex must be paired with the LiveData it was written for.
     */
    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 -> {
                // Cases 0, 1, 5, 9 and 12 only forward a non-null ApiResponse to a viewModel
                // handler; a null value is ignored.
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleCancelReasonBookingApiResponse(response)
                }
            }
            1 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleCancelBookingApiResponse(response)
                }
            }
            2 -> {
                val response = t as StatusResponse?
                if (response != null) {
                    // On success the recommendation request is made with the booking_cancel key.
                    // Otherwise the dialog shows the server's meta message, or a fixed fallback
                    // text when meta or its message is null.
                    if (response.isStatus) {
                        activity.viewModel.recommendationKostViewModel.callRecommendationApi("booking_cancel")
                    } else {
                        val statusCancelBookingDialog = StatusCancelBookingDialog(activity)
                        val meta = response.meta
                        statusCancelBookingDialog.showDialog(meta?.message ?: "Server lagi error, coba lagi nanti!")
                    }
                }
            }
            3 -> {
                val response = t as TenantCancelReasonResponse?
                if (response != null && response.isStatus) {
                    val data = response.data
                    if (data != null) {
                        // The extra reason with id 0 and label Lainnya is appended after the
                        // server's reasons, so it always comes last. When data is null, an empty
                        // list is shown instead and the extra reason is not added.
                        data.add(
                            ReasonRejectModel(
                                0,
                                "Lainnya"
                            )
                        )
                    }
                    CancelBookingView().showDialog(
                        activity.getSupportFragmentManager(),
                        data ?: ArrayList(),
                        com.weldelin.dabang.CancelBookingEventListener(activity)
                    )
                }
            }
            4 -> {
                val userEntity = t as UserEntity?
                if (userEntity != null) {
                    val activityUserBookingDetailBinding =
                        activity.binding
                    activityUserBookingDetailBinding.nameUserTextView.text = userEntity.name
                    val activityUserBookingDetailBinding2 =
                        activity.binding
                    activityUserBookingDetailBinding2.phoneUserTextView.text = userEntity.phone
                    // Tracking runs only once the user is known, and only if the booking detail
                    // response has already arrived; this branch does not track again when that
                    // response comes later.
                    val response2 =
                        activity.viewModel.bookingDetailResponse.value
                    if (response2 != null) {
                        activity.trackingUserBookingDetail(response2.data)
                    }
                }
            }
            5 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleCreateChannelResponse(response)
                }
            }
            6 -> {
                val channelResponse = t as ChannelResponse
                val data = channelResponse.data
                ChannelManager.openChannel(activity, channelUrl = data.groupChannelUrl)
            }
            7 -> {
                val apiResponse = t as com.weldelin.dabang.lib.core.network.v3.ApiResponse?
                activity.viewModel.handleCheckInHelpInfo(apiResponse!!)
            }
            8 -> {
                val helpModel = t as HelpModel?
                val instructionCheckinView =
                    activity.binding.instructionCheckinView
                // The check-in section, divider and title are made visible before listMenu is
                // checked, so they show even when the model or its menu is null.
                instructionCheckinView.visible()
                val dividerHelpSection =
                    activity.binding.dividerHelpSection
                dividerHelpSection.visible()
                val tvHelpTitle = activity.binding.tvHelpTitle
                tvHelpTitle.visible()
                activity.binding.tvHelpTitle.text =
                    activity.getString(R.string.title_checkin_faq_section)
                val listMenu = helpModel?.listMenu
                if (listMenu != null) {
                    // Each menu entry gets its own MyKosHelpItemCV, which is appended to
                    // llScrollMain in list order.
                    listMenu.map { helpMenuModel ->
                        val kostHelpItem = MyKosHelpItemCV(activity)
                        kostHelpItem.bind(ComponentBindingLambda5(14, helpMenuModel, activity))
                        activity.binding.llScrollMain.addView(
                            kostHelpItem
                        )
                    }
                }
            }
            9 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleBookingDetailApiResponse(response)
                }
            }
            10 -> {
                val userBookingDataEntity = t as UserBookingDataEntity
                if (userBookingDataEntity != null) {
                    // The rejection title and message share one visibility flag,
                    // isValidCancelReason, while the message text is set either way.
                    activity.binding.titleReasonRejectedTextView
                        .isVisible = userBookingDataEntity.isValidCancelReason
                    activity.binding.msgReasonRejectedTextView
                        .isVisible = userBookingDataEntity.isValidCancelReason
                    activity.binding.msgReasonRejectedTextView.text =
                        userBookingDataEntity.cancelReason
                    activity.binding.priceTotalTextView.text =
                        userBookingDataEntity.prices?.total?.priceTotalString
                    val activityUserBookingDetailBinding3 =
                        activity.binding
                    activityUserBookingDetailBinding3.bookingCodeTextView.text =
                        userBookingDataEntity.bookingCode
                    val activityUserBookingDetailBinding4 =
                        activity.binding
                    activityUserBookingDetailBinding4.durationTextView.text =
                        userBookingDataEntity.durationString
                    val activityUserBookingDetailBinding5 =
                        activity.binding
                    activityUserBookingDetailBinding5.rentTypeTextView.text =
                        userBookingDataEntity.rentTypeStringBahasa()
                    // hasCheckedIn is compared with true, so a null value counts as not checked
                    // in. The invoice shows when any of the three states holds.
                    activity.binding.invoiceView.isVisible =
                        userBookingDataEntity.isBookedSuccessfully
                                || userBookingDataEntity.isConfirmed || userBookingDataEntity.hasCheckedIn == true
                    activity.binding.bookingExpiredView.isVisible =
                        userBookingDataEntity.isConfirmed
                    activity.binding.searchOtherKostTextView
                        .isVisible = userBookingDataEntity.isBookingFailed
                    activity.binding.instructionPaymentButton
                        .isVisible = userBookingDataEntity.isConfirmed
                    // The chat view needs isVerified or isSuccessfullyCheckIn, while the chat
                    // button below depends on isBooked instead.
                    activity.binding.chatOwnerView.isVisible =
                        userBookingDataEntity.isVerified || userBookingDataEntity.isSuccessfullyCheckIn
                }
                // This branch only ever makes the two buttons visible and never hides them, so a
                // later update with isBooked false leaves them as they were.
                if (userBookingDataEntity.isBooked) {
                    val activityUserBookingDetailBinding6 =
                        activity.binding
                    activityUserBookingDetailBinding6.chatOwnerButtonCV.visible()
                    activity.binding.chatOwnerButtonCV.bind(
                        BookingDetailUiHandler(activity, 10)
                    )
                    val activityUserBookingDetailBinding7 =
                        activity.binding
                    activityUserBookingDetailBinding7.cancelBookingButtonCV.visible()
                    activity.binding.cancelBookingButtonCV.bind(
                        BookingDetailUiHandler(activity, 11)
                    )
                }
            }
            11 -> {
                val bookingDetailEntity = t as BookingDetailEntity?
                if (activity.viewModel.isFromBookingSuccess.value == true &&
                    activity.viewModel.cancelBookingResponse.value == null
                ) {
                    activity.chatOwner()
                }
                if (bookingDetailEntity != null) {
                    val activityUserBookingDetailBinding8 =
                        activity.binding
                    activityUserBookingDetailBinding8.nameKostBookingTextView.text =
                        bookingDetailEntity.name
                    val activityUserBookingDetailBinding9 =
                        activity.binding
                    activityUserBookingDetailBinding9.genderRoomTextView.text =
                        bookingDetailEntity.genderToString()
                    val activityUserBookingDetailBinding10 =
                        activity.binding
                    activityUserBookingDetailBinding10.roomTypeTextView.text =
                        bookingDetailEntity.floor
                    val activityUserBookingDetailBinding11 =
                        activity.binding
                    activityUserBookingDetailBinding11.roomBookingTextView.text =
                        bookingDetailEntity.number
                    // Example: a null or empty floor gives length 0 and hides the room type, while
                    // floor "3" gives length 1 and shows it.
                    activity.binding.roomTypeTextView.isVisible =
                        (bookingDetailEntity.floor?.length ?: 0) > 0
                    val bookingImageView =
                        activity.binding.bookingImageView
                    val imagePhotoEntity = bookingDetailEntity.photo
                    // A missing photo or large URL passes an empty string to the loader.
                    bookingImageView.loadImageUrlWithPlaceHolder(imagePhotoEntity?.large ?: "")
                }
            }
            12 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.recommendationKostViewModel.handleRecommendationApiResponse(
                        response
                    )
                }
            }
            else -> {
                // Any caseIndex outside 0 to 12 lands here, and any non-null response, whatever
                // its content, opens the cancel-booking modal.
                val response = t as HistoryFavoriteResponse?
                if (response != null) {
                    activity.showModalCancelBooking()
                }
            }
        }
    }
}
