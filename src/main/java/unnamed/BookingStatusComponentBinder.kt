/*
 * Turns a booking status model into the display state of one of several booking status cards, or
 * into the pay-button click handler, depending on an integer variant fixed at construction. The
 * binder is itself a one-argument function: invoke casts that argument to the state type matching
 * the variant, then fills in room details, dates, title text and click actions. Every card state
 * gets the same margin and the same showMore rule, and its actions wrap the shared listener. The
 * confirm card's pay action is another binder built with the pay variant, so a pay click re-enters
 * invoke with a countdown string, sends two tracking events and then asks the listener to open the
 * invoice.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.core.tracker.PropertyTracker
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.listener.BookingStatusListener
import com.weldelin.dabang.feature.myKos.models.BookingStatusModel
import com.weldelin.dabang.feature.myKos.tracker.BookingStatusTracker
import com.weldelin.dabang.feature.myKos.ui.components.BookedBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.ConfirmBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.DraftBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.RejectedBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.VerifiedBookingStatusCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

/**
 * Fills a booking status component state chosen by [variant]; the pay variant
 * instead handles a click on the pay button with the countdown text.
 */
class BookingStatusComponentBinder(
    private val context: Context,
    private val bookingStatus: BookingStatusModel?,
    private val listener: BookingStatusListener,
    private val variant: Int
) : (Any?) -> Unit {

    /**
     * Secondary constructor that takes the listener and model in swapped order and always builds
     * the confirm-card binder.
     */
    constructor(
        context: Context,
        listener: BookingStatusListener,
        bookingStatus: BookingStatusModel?
    ) : this(context, bookingStatus, listener, CONFIRM_VARIANT)

    /**
     * The variant decides how state is read. Passing a state of a different type than the variant
     * expects ends in a ClassCastException, and a null state fails as well because every cast is
     * to a non-null type.
     */
    override fun invoke(state: Any?) {
        when (variant) {
            DRAFT_VARIANT -> (state as DraftBookingStatusCV.State).apply {
                componentMargin = Rectangle(Spacing.x16, Spacing.x20, Spacing.x16, Spacing.x0)
                title = context.getString(R.string.feature_my_kos_title_booking_status_draft)
                name = bookingStatus?.properties?.room?.name
                photo = bookingStatus?.properties?.room?.image?.medium
                location = bookingStatus?.properties?.room?.city
                facility = bookingStatus?.properties?.room?.facilities
                gender = bookingStatus?.properties?.room?.formattedType()
                duration = bookingStatus?.properties?.rentCountFormatted
                startDate = bookingStatus?.properties?.formattedCheckInDate()
                // Promo text is set only when the flash sale flag is true; a false or missing
                // flag, or a null model, leaves it null.
                promoText = if (bookingStatus?.properties?.isFlashSale == true) "Promo" else null
                // The more indicator needs more than one booking in metadata: a total of 2 shows
                // it, while 1, 0 or a missing total (treated as 0) hides it.
                showMore = (bookingStatus?.metadata?.total ?: 0) > 1
                onBookingForm = BookingStatusModelAction(listener, bookingStatus, 2)
                onDraftBooking = BookingStatusAction(listener, 7)
            }
            PAY_VARIANT -> {
                // In this variant the argument is the countdown text that the pay button passes,
                // not a card state.
                val countDown = state as String
                // A missing payment type or amount is sent as an empty string or 0L, so the
                // tracker always receives non-null values.
                BookingStatusTracker.trackHomePagePayClicked(
                    context,
                    DormeLorSession.currentUserId,
                    bookingStatus?.properties?.room?.songId,
                    countDown,
                    bookingStatus?.properties?.paymentType() ?: "",
                    bookingStatus?.properties?.paymentAmount() ?: 0L
                )
                val properties = bookingStatus?.properties
                // The pilar level is derived from the room's controlled-property flag, which may
                // be null here; each call creates its own PropertyTracker.
                val currentPilarLevel = PropertyTracker().getCurrentPilarLevel(properties?.room?.isControlledProperty)
                val currentIntegerPrice = properties?.room?.price?.currentIntegerPrice ?: 0
                PropertyTracker().sendEventAppBayarSekarang(currentPilarLevel, currentIntegerPrice, "hpg")
                // Navigation comes after both tracking calls, so the events are sent before the
                // invoice opens; a null invoice URL is passed through as is.
                listener.navigateToInvoice(bookingStatus?.properties?.invoiceUrl)
            }
            VERIFIED_VARIANT -> (state as VerifiedBookingStatusCV.State).apply {
                componentMargin = Rectangle(Spacing.x16, Spacing.x20, Spacing.x16, Spacing.x0)
                title = context.getString(R.string.feature_my_kos_title_booking_status_verified)
                name = bookingStatus?.properties?.room?.name
                photo = bookingStatus?.properties?.room?.image?.medium
                location = bookingStatus?.properties?.room?.city
                facility = bookingStatus?.properties?.room?.facilities
                gender = bookingStatus?.properties?.room?.formattedType()
                date = bookingStatus?.properties?.checkinDate
                showMore = (bookingStatus?.metadata?.total ?: 0) > 1
                onCheckIn = BookingStatusModelAction(listener, bookingStatus, 0)
                onHistoryBooking = BookingStatusAction(listener, 3)
            }
            CONFIRM_VARIANT -> (state as ConfirmBookingStatusCV.State).apply {
                componentMargin = Rectangle(Spacing.x16, Spacing.x20, Spacing.x16, Spacing.x0)
                // Only a settlement flag that is true picks the settlement title; a false or null
                // flag, or a null model, falls to the down-payment title.
                title = if (bookingStatus?.properties?.isSettlement == true) {
                    context.getString(R.string.feature_my_kos_title_booking_status_confirmed_st)
                } else {
                    context.getString(R.string.feature_my_kos_title_booking_status_confirmed_dp)
                }
                // Down payment is tested before settlement, so a booking with both flags true gets
                // the down-payment label; with neither flag true, the first-payment label is used.
                paymentLabel = if (bookingStatus?.properties?.isDownPayment == true) {
                    context.getString(R.string.feature_my_kos_title_booking_status_dp_payment)
                } else if (bookingStatus?.properties?.isSettlement == true) {
                    context.getString(R.string.feature_my_kos_title_booking_status_st_payment)
                } else context.getString(R.string.feature_my_kos_title_booking_status_first_payment)
                // Uses the same order of checks as the label so the value matches it, e.g. a
                // settlement-only booking shows the remaining total.
                paymentValue = if (bookingStatus?.properties?.isDownPayment == true) {
                    bookingStatus?.properties?.downPaymentTotalFormatted
                } else if (bookingStatus?.properties?.isSettlement == true) {
                    bookingStatus?.properties?.remainingPaymentTotalFormatted
                } else bookingStatus?.properties?.firstPaymentTotalFormatted
                name = bookingStatus?.properties?.room?.name
                photo = bookingStatus?.properties?.room?.image?.medium
                location = bookingStatus?.properties?.room?.city
                facility = bookingStatus?.properties?.room?.facilities
                gender = bookingStatus?.properties?.room?.formattedType()
                date = bookingStatus?.properties?.waitingDate
                showMore = (bookingStatus?.metadata?.total ?: 0) > 1
                onHistoryBooking = BookingStatusAction(listener, 0)
                // A nested binder with the pay variant and the same context, model and listener;
                // the card calls it with the countdown text when pay is tapped.
                onPay = BookingStatusComponentBinder(context, bookingStatus, listener, PAY_VARIANT)
                onSearch = BookingStatusAction(listener, 1)
                onReload = BookingStatusAction(listener, 2)
            }
            REJECTED_VARIANT -> (state as RejectedBookingStatusCV.State).apply {
                componentMargin = Rectangle(Spacing.x16, Spacing.x20, Spacing.x16, Spacing.x0)
                title = context.getString(R.string.feature_my_kos_title_booking_status_rejected)
                name = bookingStatus?.properties?.room?.name
                photo = bookingStatus?.properties?.room?.image?.medium
                location = bookingStatus?.properties?.room?.city
                facility = bookingStatus?.properties?.room?.facilities
                gender = bookingStatus?.properties?.room?.formattedType()
                reason = bookingStatus?.properties?.rejectReason
                showMore = (bookingStatus?.metadata?.total ?: 0) > 1
                onHistoryBooking = BookingStatusAction(listener, 8)
                onReload = BookingStatusAction(listener, 9)
            }
            else -> (state as BookedBookingStatusCV.State).apply {
                // Reached for any variant not matched above, including numbers outside the
                // companion's range, so those must come with a booked card state.
                componentMargin = Rectangle(Spacing.x16, Spacing.x20, Spacing.x16, Spacing.x0)
                title = context.getString(R.string.feature_my_kos_title_booking_status_booked)
                name = bookingStatus?.properties?.room?.name
                photo = bookingStatus?.properties?.room?.image?.medium
                location = bookingStatus?.properties?.room?.city
                facility = bookingStatus?.properties?.room?.facilities
                gender = bookingStatus?.properties?.room?.formattedType()
                date = bookingStatus?.properties?.waitingDate
                promoText = if (bookingStatus?.properties?.isFlashSale == true) "Promo" else null
                showMore = (bookingStatus?.metadata?.total ?: 0) > 1
                onChat = BookingStatusModelAction(listener, bookingStatus, 1)
                onHistoryBooking = BookingStatusAction(listener, 4)
                onSearch = BookingStatusAction(listener, 5)
                onReload = BookingStatusAction(listener, 6)
            }
        }
    }

    /**
     * Variant codes run from 0 to 4; the booked card has no code of its own and is chosen by any
     * other value, e.g. 5.
     */
    private companion object {
        const val DRAFT_VARIANT = 0
        const val PAY_VARIANT = 1
        const val REJECTED_VARIANT = 2
        const val CONFIRM_VARIANT = 3
        const val VERIFIED_VARIANT = 4
    }
}
