/*
 * Turns a booked-booking status state into a one-argument callback whose job is fixed by the
 * action code. Code 0 fills a room info state, and any other code treats the argument as a view
 * and runs the history booking callback if one is set.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.myKos.ui.components.BookedBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.RoomInfoCV

class BookedBookingStatusBinder(
    private val state: BookedBookingStatusCV.State,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                (p1 as RoomInfoCV.State).let {
                    // Null text fields become empty strings, while the promo label style and text
                    // are copied as they are.
                    it.name = state.name.orEmpty()
                    it.location = state.location.orEmpty()
                    it.photo = state.photo.orEmpty()
                    it.facility = state.facility.orEmpty()
                    it.gender = state.gender.orEmpty()
                    it.labelStyle = state.promoStyle
                    it.labelText = state.promoText
                }
            }

            else -> {
                p1 as View
                state.onHistoryBooking?.invoke()
            }
        }
    }
}
