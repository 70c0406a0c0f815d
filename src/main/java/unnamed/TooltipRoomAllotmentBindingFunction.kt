/*
 * Turns an inflated View into its room-allotment tooltip binding, usable as a function value.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.TooltipRoomAllotmentBinding

object TooltipRoomAllotmentBindingFunction : (View) -> TooltipRoomAllotmentBinding {
  override fun invoke(p: View): TooltipRoomAllotmentBinding = TooltipRoomAllotmentBinding.bind(p)
}
