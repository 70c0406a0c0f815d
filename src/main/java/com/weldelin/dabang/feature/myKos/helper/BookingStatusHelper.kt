/*
 * Builds the single card that shows a tenant's booking status, or returns null when nothing fits.
 * getBookingStatusComponent checks the view state and then the model's type in a fixed order. It
 * hands each match to a builder that wraps a card view in a Component keyed by the view class's
 * hash code. On attach, each card fills its State from the model's properties and sends taps to
 * the BookingStatusListener; on detach it unbinds. The object also holds one shared countdown
 * timer, and starting a new timer cancels the old one.
 */
package com.weldelin.dabang.feature.myKos.helper

import android.content.Context
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.enums.BSTypeEnum
import com.weldelin.dabang.feature.myKos.listener.BookingStatusListener
import com.weldelin.dabang.feature.myKos.listener.TimerListener
import com.weldelin.dabang.feature.myKos.models.BookingStatusModel
import com.weldelin.dabang.feature.myKos.tracker.BookingStatusTracker
import com.weldelin.dabang.feature.myKos.ui.components.BookedBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.BookingStatusLoadingCV
import com.weldelin.dabang.feature.myKos.ui.components.ConfirmBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.DraftBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.RejectedBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.VerifiedBookingStatusCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.enums.UIViewState

object BookingStatusHelper {

    /**
     * Kept at object level, so one reference is shared by every caller, and startTimer replaces
     * whatever it holds.
     */
    private var timer: BookingStatusTimer? = null

    /**
     * The first matching check wins, so the order of the checks matters. Any state other than
     * LOADING or SUCCESS returns null. A SUCCESS model whose type matches no id also returns null,
     * and so does a null model, because every id comparison is then made against null.
     */
    fun getBookingStatusComponent(
        context: Context,
        state: UIViewState,
        model: BookingStatusModel?,
        listener: BookingStatusListener
    ): Component<*>? {
        // Compared by identity and needs no model, so the loading card binds with an empty block.
        if (state === UIViewState.LOADING) {
            // The view class's hash code is the component id, so all cards of one kind share an
            // id.
            return Component(BookingStatusLoadingCV::class.java.hashCode()) {
                BookingStatusLoadingCV(context)
            }.onAttached {
                it.bind { }
            }.onDetached {
                it.unbind()
            }
        }

        // A paid booking whose first payment was a down payment, and which still has a formatted
        // remaining amount, goes to the confirm card so the tenant can pay the rest. It must stay
        // ahead of the later PAID checks, which would otherwise send it elsewhere.
        if (state === UIViewState.SUCCESS && BSTypeEnum.PAID.id.equals(
                model?.properties?.type,
                true
            ) && model?.properties?.isFirstPaymentDP() == true && model.properties?.remainingPaymentTotalFormatted.isNullOrBlank().not()
        ) {
            return getAcceptedComponent(context, listener, model)
        }

        // Passing true to equals ignores case, so a type of "draft" or "DRAFT" matches the enum id
        // alike.
        if (state == UIViewState.SUCCESS && BSTypeEnum.DRAFT.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return Component(DraftBookingStatusCV::class.java.hashCode()) {
                DraftBookingStatusCV(context)
            }.onAttached {
                it.bind { fillDraft(context, model, listener) }
            }.onDetached {
                it.unbind()
            }
        }

        // A waiting booking reuses the booked card, the same one used for EXPIRED_BY_OWNER further
        // down.
        if (state == UIViewState.SUCCESS && BSTypeEnum.WAITING.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return getWaitingComponent(context, listener, model)
        }

        if (state == UIViewState.SUCCESS && BSTypeEnum.REJECTED.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return Component(RejectedBookingStatusCV::class.java.hashCode()) {
                RejectedBookingStatusCV(context)
            }.onAttached {
                it.bind { fillRejected(context, model, listener) }
            }.onDetached {
                it.unbind()
            }
        }

        // An accepted booking shows the confirm card with its payment amount and pay action.
        if (state == UIViewState.SUCCESS && BSTypeEnum.ACCEPTED.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return getAcceptedComponent(context, listener, model)
        }

        // A paid booking with a remaining total that is neither null nor zero still goes to the
        // confirm card. For example, a remaining total of 500000 lands here, while 0 or null falls
        // through to the verified card below.
        if (state == UIViewState.SUCCESS && BSTypeEnum.PAID.id.equals(
                model?.properties?.type,
                true
            ) && (
                    model?.properties?.remainingPaymentTotal != null &&
                            model.properties?.remainingPaymentTotal != 0L
                    )
        ) {
            return getAcceptedComponent(context, listener, model)
        }

        // Only paid bookings missed by both earlier PAID checks reach this point, and they get the
        // verified card with its check-in action.
        if (state == UIViewState.SUCCESS && BSTypeEnum.PAID.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return Component(VerifiedBookingStatusCV::class.java.hashCode()) {
                VerifiedBookingStatusCV(context)
            }.onAttached {
                it.bind { fillVerified(context, model, listener) }
            }.onDetached {
                it.unbind()
            }
        }

        // Expiry by the owner shows the booked card, while a plain expiry in the next check shows
        // the confirm card.
        if (state == UIViewState.SUCCESS && BSTypeEnum.EXPIRED_BY_OWNER.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return getWaitingComponent(context, listener, model)
        }

        // An expired booking reuses the confirm card, so it keeps the pay, search and reload
        // actions.
        if (state == UIViewState.SUCCESS && BSTypeEnum.EXPIRED.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return getAcceptedComponent(context, listener, model)
        }

        return null
    }

    /**
     * Shared by the ACCEPTED, PAID-with-remaining and EXPIRED paths. fillConfirm runs only when
     * the card attaches, so it reads the model at that time.
     */
    private fun getAcceptedComponent(
        context: Context,
        listener: BookingStatusListener,
        model: BookingStatusModel?
    ): Component<ConfirmBookingStatusCV> {
        return Component(ConfirmBookingStatusCV::class.java.hashCode()) {
            ConfirmBookingStatusCV(context)
        }.onAttached {
            it.bind { fillConfirm(context, model, listener) }
        }.onDetached {
            it.unbind()
        }
    }

    /**
     * Shared by the WAITING and EXPIRED_BY_OWNER paths.
     */
    private fun getWaitingComponent(
        context: Context,
        listener: BookingStatusListener,
        model: BookingStatusModel?
    ): Component<BookedBookingStatusCV> {
        return Component(BookedBookingStatusCV::class.java.hashCode()) {
            BookedBookingStatusCV(context)
        }.onAttached {
            it.bind { fillBooked(context, model, listener) }
        }.onDetached {
            it.unbind()
        }
    }

    // Every card sits with the same margins, shows the room of the booking and offers more
    // bookings when the tenant has more than one.
    private val cardMargin = Rectangle(Spacing.x16, Spacing.x20, Spacing.x16, Spacing.x0)

    /**
     * A missing metadata total counts as 0, so the show-more option appears only when the total is
     * 2 or more.
     */
    private fun hasMore(model: BookingStatusModel?) = (model?.metadata?.total ?: 0) > 1

    /**
     * The booking-form action passes the room's songId, and the promo label is set only for
     * flash-sale bookings.
     */
    private fun DraftBookingStatusCV.State.fillDraft(context: Context, model: BookingStatusModel?, listener: BookingStatusListener) {
        val properties = model?.properties
        componentMargin = cardMargin
        title = context.getString(R.string.feature_my_kos_title_booking_status_draft)
        name = properties?.room?.name
        photo = properties?.room?.image?.medium
        location = properties?.room?.city
        facility = properties?.room?.facilities
        gender = properties?.room?.formattedType()
        duration = properties?.rentCountFormatted
        startDate = properties?.formattedCheckInDate()
        promoText = if (properties?.isFlashSale == true) "Promo" else null
        isShowMore = hasMore(model)
        onBookingForm = { listener.navigateToBookingForm(properties?.room?.songId) }
        onDraftBooking = { listener.navigateToDraftBooking() }
    }

    /**
     * Shows the rejection reason, and the card's only action leads to the booking history.
     */
    private fun RejectedBookingStatusCV.State.fillRejected(context: Context, model: BookingStatusModel?, listener: BookingStatusListener) {
        val properties = model?.properties
        componentMargin = cardMargin
        title = context.getString(R.string.feature_my_kos_title_booking_status_rejected)
        name = properties?.room?.name
        photo = properties?.room?.image?.medium
        location = properties?.room?.city
        facility = properties?.room?.facilities
        gender = properties?.room?.formattedType()
        reason = properties?.rejectReason
        isShowMore = hasMore(model)
        onHistoryBooking = { listener.navigateToHistoryBooking() }
    }

    /**
     * The date is the raw checkinDate, not the formatted check-in date used by the draft card.
     * Check-in passes the bookingUserId.
     */
    private fun VerifiedBookingStatusCV.State.fillVerified(context: Context, model: BookingStatusModel?, listener: BookingStatusListener) {
        val properties = model?.properties
        componentMargin = cardMargin
        title = context.getString(R.string.feature_my_kos_title_booking_status_verified)
        name = properties?.room?.name
        photo = properties?.room?.image?.medium
        location = properties?.room?.city
        facility = properties?.room?.facilities
        gender = properties?.room?.formattedType()
        date = properties?.checkinDate
        isShowMore = hasMore(model)
        onCheckIn = { listener.navigateToCheckIn(properties?.bookingUserId) }
        onHistoryBooking = { listener.navigateToHistoryBooking() }
    }

    // Down payment is checked before settlement, so the label and the amount always match; a
    // booking that is neither shows its first payment.
    private fun ConfirmBookingStatusCV.State.fillConfirm(context: Context, model: BookingStatusModel?, listener: BookingStatusListener) {
        val properties = model?.properties
        componentMargin = cardMargin
        // The title tests only for settlement, so every other booking gets the down-payment title,
        // including one on its first payment.
        title = context.getString(
            if (properties?.isSettlement() == true) R.string.feature_my_kos_title_booking_status_confirmed_st
            else R.string.feature_my_kos_title_booking_status_confirmed_dp
        )
        paymentLabel = context.getString(
            when {
                properties?.isDownPayment() == true -> R.string.feature_my_kos_title_booking_status_dp_payment
                properties?.isSettlement() == true -> R.string.feature_my_kos_title_booking_status_st_payment
                else -> R.string.feature_my_kos_title_booking_status_first_payment
            }
        )
        paymentValue = when {
            // properties is smart-cast to non-null here because the safe call compared equal to
            // true.
            properties?.isDownPayment() == true -> properties.downPaymentTotalFormatted
            properties?.isSettlement() == true -> properties.remainingPaymentTotalFormatted
            else -> properties?.firstPaymentTotalFormatted
        }
        name = properties?.room?.name
        photo = properties?.room?.image?.medium
        location = properties?.room?.city
        facility = properties?.room?.facilities
        gender = properties?.room?.formattedType()
        date = properties?.waitingDate
        isShowMore = hasMore(model)
        onHistoryBooking = { listener.navigateToHistoryBooking() }
        // Paying is tracked with the countdown shown on the card before the invoice opens.
        onPay = { countDown ->
            BookingStatusTracker.trackHomePagePayClicked(
                context,
                DormeLorSession.currentUserId,
                properties?.room?.songId,
                countDown,
                properties?.paymentType().orEmpty(),
                properties?.paymentAmount() ?: 0L
            )
            listener.navigateToInvoice(properties?.invoiceUrl)
        }
        // Search and reload are offered here as well as on the booked card.
        onSearch = { listener.navigateToSearch() }
        onReload = { listener.navigateToReload() }
    }

    /**
     * The chat action opens the booking's groupChannelUrl, which may be null if the properties
     * lack one.
     */
    private fun BookedBookingStatusCV.State.fillBooked(context: Context, model: BookingStatusModel?, listener: BookingStatusListener) {
        val properties = model?.properties
        componentMargin = cardMargin
        title = context.getString(R.string.feature_my_kos_title_booking_status_booked)
        name = properties?.room?.name
        photo = properties?.room?.image?.medium
        location = properties?.room?.city
        facility = properties?.room?.facilities
        gender = properties?.room?.formattedType()
        date = properties?.waitingDate
        promoText = if (properties?.isFlashSale == true) "Promo" else null
        isShowMore = hasMore(model)
        // The listener receives the channel URL as it stands, with no null check in this method.
        onChat = { listener.navigateToChat(properties?.groupChannelUrl) }
        onHistoryBooking = { listener.navigateToHistoryBooking() }
        onSearch = { listener.navigateToSearch() }
        onReload = { listener.navigateToReload() }
    }

    fun startHourlyTimer(listener: TimerListener) {
        // 1000 × 60 × 60 = 3,600,000 ms, which is one hour. The Long suffix on the last factor
        // makes the product a Long, as startTimer expects.
        val millis = 1000 * 60 * 60L
        startTimer(millis, listener)
    }

    fun startTimer(time: Long, timerListener: TimerListener) {
        // The running countdown is cancelled first, so the old timer stops ticking before its
        // replacement starts.
        if (timer != null) {
            timer?.cancel()
            timer = null
        }

        timer = BookingStatusTimer(
            time = time,
            listener = timerListener
        )

        // Starts the timer only after it is stored, so a later call can find it and cancel it.
        timer?.start()
    }

}
