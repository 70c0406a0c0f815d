/*
 * Serves a DraftBookingStatusCV state to its parts: mode 0 copies room details into a RoomInfoCV
 * state, while mode 1 and any other mode act as click handlers calling the booking-form or
 * draft-booking callback.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.myKos.ui.components.DraftBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.RoomInfoCV

class DraftBookingStatusBinder(
    private val state: DraftBookingStatusCV.State,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as RoomInfoCV.State
                // Null text fields become empty strings; promo style and text are copied as they
                // are.
                state.name = this.state.name ?: ""
                state.location = this.state.location ?: ""
                state.photo = this.state.photo ?: ""
                state.facility = this.state.facility ?: ""
                state.gender = this.state.gender ?: ""
                state.labelStyle = this.state.promoStyle
                state.labelText = this.state.promoText
            }
            1 -> {
                value as View
                this.state.onBookingForm?.invoke()
            }
            else -> {
                value as View
                this.state.onDraftBooking?.invoke()
            }
        }
    }
}
