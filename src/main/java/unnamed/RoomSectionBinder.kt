/*
 * Copies fields from a booking room section state into the text and label states that display
 * them. Each text binder sets the text, a one-line limit, a color and a text style.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingRoomSectionCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class RoomSectionBinder(
    private val state: BookingRoomSectionCV.State
) {
    fun bindRoomNameCV(target: TextViewCV.State): Unit = with(target) {
        text = state.roomName
        maxLines = 1
        textColor = ColorPalette.TUNDORA
        textStyle = R.style.Body4
    }

    fun bindSubDistrictCV(target: TextViewCV.State): Unit = with(target) {
        text = state.subDistrict
        maxLines = 1
        textColor = ColorPalette.TUNDORA
        textStyle = R.style.Body3
    }

    /**
     * Facilities use the gray palette and label style, setting them apart from the darker name and
     * sub-district lines.
     */
    fun bindFacilityCV(target: TextViewCV.State): Unit = with(target) {
        text = state.facilities
        maxLines = 1
        textColor = ColorPalette.DUSTY_GRAY
        textStyle = R.style.Label4
    }

    fun bindRoomGenderCV(target: LabelCV.State): Unit = with(target) {
        // A null room gender becomes an empty label text.
        labelText = state.roomGender.orEmpty()
        labelStyle = LabelCV.LabelStyle.RAINBOW_WHITE
    }
}
