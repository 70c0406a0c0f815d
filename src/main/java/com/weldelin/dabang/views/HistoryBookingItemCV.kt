/*
 * Shows one tenant booking as a list row and passes the row's taps to a callback. The init block
 * inflates ItemBookingBinding into this container once. Each render then fills the texts from the
 * booking held in State, picks the status colour, and shows or hides the flash-sale tag, the
 * expiry box and the buttons. It also loads the room photo. Every tap calls
 * State.onBookingListener with a companion key and the booking, so the list's owner decides what
 * opens. The first render of a booking that is not yet tracked also sends a visit event and marks
 * the booking tracked.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.databinding.ItemBookingBinding
import com.weldelin.dabang.entities.TenantBookingEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.setTextColorFromAttr
import com.weldelin.dabang.helper.extensions.setTextColorResource
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.getDrawableFromResId
import com.weldelin.dabang.models.ListUserBookingModel
import com.dormelor.pay.R
import com.dormelor.pay.helpers.indonesiaDateFormat
import java.util.Date
import unnamed.HistoryBookingItemAction
import com.weldelin.dabang.core.dabang.helpers.DateHelper as CoreDateHelper

class HistoryBookingItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<HistoryBookingItemCV.State>(context, attributeSet, defStyle) {

    override fun initState(): State = State()

    @VisibleForTesting
    var binding: ItemBookingBinding

    /**
     * Created on first use, so the loader is only built once a row has a medium photo URL to load.
     */
    private val glideImageLoader: GlideImageLoader? by lazy {
        GlideImageLoader(context)
    }

    init {
        // Passing this with attach set to true adds the inflated layout as this container's
        // children. The row then fills the parent's width and wraps its height.
        binding = ItemBookingBinding.inflate(LayoutInflater.from(context), this, true)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    /**
     * All values are read from this.state rather than the parameter. Most views are set again on
     * every call, so rendering a new booking replaces the old one's texts, colours and
     * visibilities.
     */
    override fun render(state: State) {
        // With no booking, run skips the whole block, and these five texts keep whatever they
        // showed before.
        this.state.bookingItemEntity?.run {
            binding.kostBookingTextView.text = room?.name
            binding.durationTextView.text = durationString
            binding.bookingDateTextView.text = checkinDate?.indonesiaDateFormat("yyyy-MM-dd HH:mm")
            binding.kostTypeBookingTextView.text = room?.getRoomType()
            // The room's text already reads "Kamar <number>" or "Belum di konfirmasi".
            binding.roomFloorAndNumberTextView.text = room?.getRoomFloorAndNumber()
        }
        binding.tagFlashSaleTextView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawableFromResId(R.drawable.ic_electricity_white), null, null, null)
        binding.bookingStatusTextView.text = this.state.bookingItemEntity?.paymentStatus
        // The first matching branch wins. A booking that is confirmed and also booked successfully
        // gets buttercup, not mainOneColor. Failed bookings and every other status share
        // greyTwoColor.
        when {
            this.state.bookingItemEntity?.isConfirmed == true ||
                    this.state.bookingItemEntity?.isBooked == true -> {
                binding.bookingStatusTextView.setTextColorResource(com.weldelin.dabang.R.color.buttercup)
            }
            this.state.bookingItemEntity?.isBookedSuccessfully() == true ||
                    this.state.bookingItemEntity?.isSuccessfullyCheckIn() == true -> {
                binding.bookingStatusTextView.setTextColorFromAttr(com.weldelin.dabang.R.attr.mainOneColor)
            }
            this.state.bookingItemEntity?.isBookingFailed() == true -> {
                binding.bookingStatusTextView.setTextColorFromAttr(com.weldelin.dabang.R.attr.greyTwoColor)
            }
            else -> {
                binding.bookingStatusTextView.setTextColorFromAttr(com.weldelin.dabang.R.attr.greyTwoColor)
            }
        }

        binding.tagFlashSaleTextView.visibility = (if (this.state.bookingItemEntity?.isFlashSale == true) View.VISIBLE else View.GONE)

        // The image is loaded only when the medium photo URL is non-null. Otherwise nothing here
        // touches the image view, so it keeps its previous picture.
        this.state.bookingItemEntity?.room?.photo?.medium?.let {   showKostExpiredDate ->
            glideImageLoader?.loadImageUrl(
                binding.bookingImageView,
                showKostExpiredDate
            )
        }

        // The box shows only for confirmed bookings that have a payment deadline. The deadline
        // text below is still written in every case, with whatever getExpiredBookingDate returns.
        binding.bookingExpiredView.visibility = (if (this.state.bookingItemEntity?.isConfirmed == true &&
            this.state.bookingItemEntity?.paymentExpiredDate != null) View.VISIBLE else View.GONE)
        binding.paymentExpiredDateTextView.text = getExpiredBookingDate()

        // Any one of the four flags shows the chat button. A missing booking makes every check
        // fail and hides it.
        binding.chatOwnerButton.visibility = when {
            this.state.bookingItemEntity?.isBooked == true -> View.VISIBLE
            this.state.bookingItemEntity?.isVerified == true -> View.VISIBLE
            this.state.bookingItemEntity?.isSuccessfullyCheckIn() == true -> View.VISIBLE
            this.state.bookingItemEntity?.isTerminated == true -> View.VISIBLE
            else -> View.GONE
        }
        // Comparing with false needs both flags to be explicitly false. A missing booking yields
        // null, which is not false, so the button is hidden.
        binding.actionBookingButton.visibility = if (this.state.bookingItemEntity?.isBooked == false &&
            this.state.bookingItemEntity?.isTerminated == false) View.VISIBLE else View.GONE
        // The click lambda reads state.onBookingListener when the click happens, not when render
        // runs, so a listener set later is still used.
        binding.actionBookingButton.bind {
            onClickListener = {
                this@HistoryBookingItemCV.state.onBookingListener(
                    KEY_OPEN_PAY_BOOKING,
                    this@HistoryBookingItemCV.state.bookingItemEntity
                )
            }
        }
        // The button's label and the action that the booking's status asks for (check-in, pay, my kos).
        binding.actionBookingButton.bind(HistoryBookingItemAction(this, 0))
        binding.itemBookingView.setOnClickListener {
            // Terminated bookings open the ended-booking detail.
            this.state.onBookingListener(
                if (this.state.bookingItemEntity?.isTerminated == true) KEY_OPEN_TERMINATED_BOOKING_DETAIL
                else KEY_OPEN_BOOKING_DETAIL,
                this.state.bookingItemEntity
            )
        }

        binding.chatOwnerButton.setOnClickListener {
            this.state.onBookingListener(KEY_OPEN_OWNER_CHAT, this.state.bookingItemEntity)
        }

        // Sends the visit event at most once per booking object, because isTracked is set right
        // after the event. A missing booking also skips it, since null is not false.
        if (this.state.bookingItemEntity?.isTracked == false) {
            // With no booking id, the id field becomes the text "null" through Kotlin's toString
            // on a null receiver. The property count is also sent as text.
            val params = ListUserBookingModel(
                DormeLorSession.userId,
                this.state.bookingItemEntity?.status,
                this.state.bookingItemEntity?.paymentStatus,
                this.state.bookingItemEntity?.durationString,
                CoreDateHelper.toTrackerDateTime(this.state.bookingItemEntity?.checkinDate, "yyyy-MM-dd HH:mm"),
                CoreDateHelper.toTrackerDateTime(this.state.bookingItemEntity?.checkoutDate, "yyyy-MM-dd HH:mm"),
                this.state.bookingItemEntity?.bookingId.toString(),
                this.state.bookingItemEntity?.rentCountType,
                this.state.bookingItemEntity?.room?.name,
                this.state.bookingItemEntity?.room?.address,
                this.state.bookingItemEntity?.room?.photo?.medium,
                this.state.bookingItemEntity?.room?.url,
                this.state.totalPropertyCount.toString()
            )
            CoreTracking.trackEvent(context, ListUserBookingModel.VISIT_LIST_BOOKING, params.generateParams())
            this.state.bookingItemEntity?.isTracked = true
        }
    }

    private fun getExpiredBookingDate(): String? {
        // Reformats the stored payment deadline for display, using DateHelper's default input
        // pattern for the parse.
        return DateHelper.convertDateFormat(state.bookingItemEntity?.paymentExpiredDate,
            patternTo = "EEEE dd MMM yyyy, HH:mm")
    }

    /**
     * Parses the deadline with the same pattern used for the check-in text and returns that
     * Calendar's time.
     */
    private fun getExpiredDateValue(): Date? {
        return CoreDateHelper.convertStringToCalendar(state.bookingItemEntity?.paymentExpiredDate,
            "yyyy-MM-dd HH:mm").time
    }

    /**
     * Returns null when no deadline date comes back. Otherwise it returns whether
     * DateHelper.isAfterNow reports the deadline as later than now.
     */
    fun isPaymentExpiredAfterNow(): Boolean? {
        return getExpiredDateValue()?.let { showKostExpiredDate ->
            DateHelper.isAfterNow(showKostExpiredDate)
        }
    }

    /**
     * Starts from initState with no booking, a count of 0 and a callback that does nothing, so
     * taps are ignored until onBookingListener is replaced.
     */
    class State {
        var bookingItemEntity: TenantBookingEntity? = null
        /**
         * Sent only as a field of the visit event; render shows it in no view.
         */
        var totalPropertyCount: Int = 0
        /** The row's index in the booking history list, as the list binds it. */
        var itemPosition: Int = 0
        var onBookingListener: (key: String, bookingItemEntity: TenantBookingEntity?) -> Unit =
            { _, _ -> }
    }

    /**
     * Keys passed to onBookingListener to say which screen a tap asks for. Render uses the
     * pay-booking, detail, terminated-detail and owner-chat keys itself.
     */
    companion object {
        const val KEY_OPEN_MY_KOST = "open_my_kost"
        const val KEY_OPEN_CHECK_IN = "open_check_in"
        const val KEY_OPEN_BOOKING_DETAIL = "open_booking_detail"
        const val KEY_OPEN_TERMINATED_BOOKING_DETAIL = "open_terminated_booking_detail"
        const val KEY_OPEN_OTHER_KOST = "open_other_kost"
        const val KEY_OPEN_OWNER_CHAT = "open_owner_chat"
        const val KEY_OPEN_PAY_SETTLEMNT = "open_pay_settlement"
        const val KEY_OPEN_PAY_BOOKING = "open_pay_booking"
    }
}
