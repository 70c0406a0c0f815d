/*
 * Binds an already inflated view to the room-allotment tooltip's generated view binding.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.TooltipRoomAllotmentBinding

object TooltipRoomAllotmentBinder : (View) -> TooltipRoomAllotmentBinding {
    override fun invoke(view: View): TooltipRoomAllotmentBinding {
        return TooltipRoomAllotmentBinding.bind(view)
    }
}
