package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingDPSTCV

/**
 * Countdown end of the flash-sale promo inside BookingDPSTCV (type 18): hands the event on to the
 * section's own onTimerFinish listener.
 */
class StateAction(
    private val dpstState: BookingDPSTCV.State,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        dpstState.onTimerFinish?.invoke()
    }
}
