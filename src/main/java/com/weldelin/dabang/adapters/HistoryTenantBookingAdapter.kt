/*
 * Shows a tenant's booking history as RecyclerView rows and turns taps on them into string-keyed
 * requests for the screen that owns the adapter. Each ListBookingDataItem bind fills the row's
 * texts, status colour, flash-sale tag, photo, payment-expiry banner and action button, then
 * attaches click handlers and logs a tracking event once per booking object. Taps go to
 * onBookingListener with one of the companion keys and the booking, so that listener must be
 * assigned before any row is tapped. When more data is needed, loadMore switches further requests
 * off and runs the Runnable passed in by the caller.
 */
package com.weldelin.dabang.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.TenantBookingEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.helper.extensions.inflate
import com.weldelin.dabang.helper.extensions.setTextColorFromAttr
import com.weldelin.dabang.helper.extensions.setTextColorResource
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.models.ListUserBookingModel
import com.dormelor.pay.helpers.indonesiaDateFormat
import com.dormelor.pay.helpers.pickDrawable
import kotlinx.android.synthetic.main.item_booking.view.*

class HistoryTenantBookingAdapter(
        val activity: Activity,
        items: List<TenantBookingEntity>,
        val loadMore: Runnable) : RecyclerAdapter<TenantBookingEntity, HistoryTenantBookingAdapter.ListBookingDataItem>(activity, items) {

    // Assigned from outside; a tap before assignment throws UninitializedPropertyAccessException.
    // It receives one of the companion KEY_ constants and the booking bound to the tapped row.
    lateinit var onBookingListener: (String, TenantBookingEntity) -> Unit
    // Used only as the last tracking parameter; while it is still null, toString() sends the text
    // "null".
    private var totalPropertyCount: Int? = null
    // The cast runs on first use in trackVisit and needs the activity's application to be a
    // DabangApp.
    private val dabangApp: DabangApp by lazy { activity.application as DabangApp }

    // The flag is cleared before the callback runs so repeated triggers during one page load don't
    // start more loads; it stays off until setNeedToLoadMore(true) is called again.
    override fun loadMore() {
        setNeedToLoadMore(false)
        loadMore.run()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListBookingDataItem {
        return ListBookingDataItem(activity.inflate(R.layout.item_booking, parent))
    }

    // Rows already tracked keep the count they logged, so set this before rows bind to have it in
    // every event.
    fun setTotalProperty(totalPropertyCount: Int?) {
        this.totalPropertyCount = totalPropertyCount
    }

    inner class ListBookingDataItem(itemView: View) : BaseViewHolder(itemView) {

        /**
         * Holders are recycled, so this is replaced on every bind; the click lambdas read the
         * property when tapped and therefore always act on the current booking.
         */
        private var booking: TenantBookingEntity = TenantBookingEntity()
        var glideImageLoader: GlideImageLoader? = GlideImageLoader(itemView.context)

        /**
         * Tracking runs last, after the row is fully bound, and is skipped for bookings already
         * tracked.
         */
        override fun bind(item: TenantBookingEntity) {
            booking = item
            bindTexts()
            bindActions()
            setClickListeners()
            trackVisit()
        }

        /**
         * Inside with(booking), names such as room and durationString resolve on the booking; a
         * null room leaves its text views with null text.
         */
        private fun bindTexts() {
            with(booking) {
                itemView.kostBookingTextView.text = room?.name
                itemView.durationTextView.text = durationString
                itemView.bookingDateTextView.text = checkinDate?.indonesiaDateFormat("yyyy-MM-dd HH:mm")
                itemView.kostTypeBookingTextView.text = room?.getRoomType()
                // getRoomFloorAndNumber already reads "Kamar <number>" (or the not-confirmed text).
                itemView.roomFloorAndNumberTextView.text = room?.getRoomFloorAndNumber()
                // The icon is set on every bind; whether the tag shows at all is decided in
                // bindFlashSale.
                itemView.tagFlashSaleTextView.setCompoundDrawablesWithIntrinsicBounds(activity.pickDrawable(R.drawable.ic_electricity_white), null, null, null)
                bindStatus()
                bindFlashSale()
                bindSpaceLast()
                bindImage()
                bindExpiredView()
            }
        }

        private fun bindImage() {
            (itemView.bookingImageView as ImageView).setImageDrawable(null)
            booking.room?.photo?.medium?.let {
                // Rows without a medium photo skip loading and keep the cleared image view.
                glideImageLoader?.loadImageUrl(itemView.bookingImageView as ImageView, it)
            }
        }

        /**
         * isTracked lives on the entity, so scrolling back to the same booking object sends no
         * second event.
         */
        private fun trackVisit() {
            if (!booking.isTracked) {
                val model = ListUserBookingModel(dabangApp.sessionManager.userId,
                        booking.status,
                        booking.paymentStatus,
                        booking.durationString,
                        booking.checkinDateFormatted,
                        booking.checkoutDateFormatted,
                        booking.bookingId.toString(),
                        booking.rentCountType,
                        booking.room?.name,
                        booking.room?.address,
                        booking.room?.photo?.medium,
                        booking.room?.url,
                        totalPropertyCount.toString())
                CoreTracking.trackEvent(ListUserBookingModel.VISIT_LIST_BOOKING, model.generateParams())
                booking.isTracked = true
            }
        }

        /**
         * The first matching branch wins: a booking that is both booked and checked in is coloured
         * buttercup, and every other state not listed above falls to grey.
         */
        private fun bindStatus() {
            with(booking) {
                itemView.bookingStatusTextView.text = paymentStatus
                if (isConfirmed || isBooked) {
                    itemView.bookingStatusTextView.setTextColorResource(R.color.buttercup)
                } else if (isBookedSuccessfully() || isSuccessfullyCheckIn()) {
                    itemView.bookingStatusTextView.setTextColorFromAttr(R.attr.mainOneColor)
                } else if (isBookingFailed()) {
                    itemView.bookingStatusTextView.setTextColorFromAttr(R.attr.greyTwoColor)
                } else {
                    itemView.bookingStatusTextView.setTextColorFromAttr(R.attr.greyTwoColor)
                }
            }
        }

        private fun bindFlashSale() {
            with(booking) {
                itemView.tagFlashSaleTextView.visibility = if (isFlashSale) View.VISIBLE else View.GONE
            }
        }

        /**
         * Shows the bottom spacer only on the last row, e.g. with 5 items only position 4 gets it.
         */
        private fun bindSpaceLast() {
            itemView.spaceLastBookingView.visibility = if (adapterPosition == items.size - 1) View.VISIBLE else View.GONE
        }

        /**
         * The banner needs both a confirmed booking and an expiry date, while the date text is
         * filled in either way.
         */
        private fun bindExpiredView() {
            with(itemView.bookingExpiredView) {
                visibility = if (booking.isConfirmed && booking.paymentExpiredDate != null) View.VISIBLE else View.GONE
            }
            itemView.paymentExpiredDateTextView.text = formatPaymentExpiredDate()
        }

        private fun formatPaymentExpiredDate(): String {
            // Only the output pattern is given, so the input pattern is whatever DateHelper
            // assumes by default.
            return DateHelper.convertDateFormat(booking.paymentExpiredDate, patternTo = "EEEE dd MMM yyyy, HH:mm")
        }

        private fun setClickListeners() {
            // Terminated bookings open the expired-detail screen and all others open the normal
            // detail.
            itemView.itemBookingView.setOnClickListener {
                if (booking.isTerminated) {
                    onBookingListener(KEY_OPEN_EXPIRED_BOOKING_DETAIL, booking)
                } else {
                    onBookingListener(KEY_OPEN_BOOKING_DETAIL, booking)
                }
            }
            itemView.chatOwnerButton.setOnClickListener { onBookingListener(KEY_OPEN_OWNER_CHAT, booking) }
            itemView.actionBookingButton.setOnClickListener { onActionClick() }
        }

        private fun bindActions() {
            // Chat shows for booked, verified, checked-in or terminated bookings, and the action
            // button hides for booked or terminated ones.
            itemView.chatOwnerButton.visibility = if (booking.isBooked || booking.isVerified || booking.isSuccessfullyCheckIn() || booking.isTerminated) View.VISIBLE else View.GONE
            itemView.actionBookingButton.visibility = if (booking.isBooked || booking.isTerminated) View.GONE else View.VISIBLE
            // Checked in the same order as onActionClick so label and key match, e.g. a checked-in
            // booking shows the my-kost label and sends KEY_OPEN_MY_KOST.
            val actionText = when {
                booking.isSuccessfullyCheckIn() -> itemView.context.getString(R.string.title_my_kost)
                booking.isBookedAndFullPaidSuccessfully() -> itemView.context.getString(R.string.action_check_in)
                // This case and the confirmed case share the pay-now label but send different
                // keys.
                booking.isBookedAndNotFullPaidSuccessfully() -> itemView.context.getString(R.string.action_pay_now)
                booking.isConfirmed -> itemView.context.getString(R.string.action_pay_now)
                else -> itemView.context.getString(R.string.action_search_other_kost)
            }
            itemView.actionBookingButton.bind { buttonText = actionText }
        }

        private fun onActionClick() {
            // Order must stay aligned with the label choice in bindActions, since the first match
            // decides the key.
            when {
                booking.isSuccessfullyCheckIn() ->  onBookingListener(KEY_OPEN_MY_KOST, booking)
                booking.isBookedAndFullPaidSuccessfully() -> onBookingListener(KEY_OPEN_CHECK_IN, booking)
                booking.isBookedAndNotFullPaidSuccessfully() -> onBookingListener(KEY_OPEN_PAY_SETTLEMNT, booking)
                booking.isConfirmed -> onBookingListener(KEY_OPEN_PAY_BOOKING, booking)
                else -> onBookingListener(KEY_OPEN_OTHER_KOST, booking)
            }
        }

    }

    // Keys sent to onBookingListener that say which screen to open for the tapped booking.
    companion object {
        const val KEY_OPEN_PAY_BOOKING = "open_pay_booking"
        const val KEY_OPEN_OWNER_CHAT = "open_owner_chat"
        const val KEY_OPEN_PAY_SETTLEMNT = "open_pay_settlement"
        const val KEY_OPEN_CHECK_IN = "open_check_in"
        const val KEY_OPEN_MY_KOST = "open_my_kost"
        const val KEY_OPEN_OTHER_KOST = "open_other_kost"
        const val KEY_OPEN_EXPIRED_BOOKING_DETAIL = "open_expired_booking_detail"
        const val KEY_OPEN_BOOKING_DETAIL = "open_booking_detail"
    }
}
