/*
 * Binds a rejected booking status state by variant number. Variant 0 copies the room details into
 * a room info state, and any other variant calls the history-booking callback when one is set.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.components.RejectedBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.RoomInfoCV

class RejectedBookingStatusBinder2(
    private val state: RejectedBookingStatusCV.State,
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (variant) {
        0 -> {
            // The cast throws if the input is not a RoomInfoCV.State.
            input as RoomInfoCV.State
            // Each null field becomes an empty string, so none of these five room info fields
            // receives null.
            input.name = state.name ?: ""
            input.location = state.location ?: ""
            input.photo = state.photo ?: ""
            input.facility = state.facility ?: ""
            input.gender = state.gender ?: ""
            Unit
        }

        else -> {
            state.onHistoryBooking?.invoke()
            Unit
        }
    }
}
