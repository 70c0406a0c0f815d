/*
 * Copies a ConfirmBookingStatusCV.State onto another component, with id choosing the job: 0 fills
 * a RoomInfoCV.State, and 1 styles an ItemLabelCV.State with the payment label and value. Id 2
 * calls onHistoryBooking, and any other id calls onSearch.
 */
package unnamed

import com.weldelin.dabang.core.ui.components.ItemLabelCV
import com.weldelin.dabang.feature.myKos.ui.components.ConfirmBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.RoomInfoCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette

class ConfirmBookingStatusBinder2(val state: ConfirmBookingStatusCV.State,val id: Int):Function1<Any, Unit> {
  override fun invoke(p1: Any): Unit {
    when (id) {
      0 -> {
        // The cast throws ClassCastException if id and argument type don't match, and null text
        // fields become empty strings.
        p1 as RoomInfoCV.State
        p1.name = state.name ?: ""
        p1.location = state.location ?: ""
        p1.photo = state.photo ?: ""
        p1.facility = state.facility ?: ""
        p1.gender = state.gender ?: ""
      }
      1 -> {
        p1 as ItemLabelCV.State
        p1.labelColor = ColorPalette.TUNDORA
        p1.labelStyle = R.style.Body4
        p1.labelText = state.paymentLabel
        p1.valueColor = ColorPalette.MINE_SHAFT
        p1.valueStyle = R.style.Body3
        p1.valueText = state.paymentValue
      }
      2 -> state.onHistoryBooking?.invoke()
      else -> state.onSearch?.invoke()
    }
  }

}
