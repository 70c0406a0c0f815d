/*
 * Supplies a view-binding function for an existing room-allotment item view; the companion keeps
 * one shared, stateless instance.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ItemRoomAllotmentBinding

class ItemRoomAllotmentBinder:
        Function1<View, ItemRoomAllotmentBinding> {

    companion object {
        val binder = ItemRoomAllotmentBinder()
    }

    override fun invoke(view: View): ItemRoomAllotmentBinding = ItemRoomAllotmentBinding.bind(view)
}
