/*
 * A singleton function that binds an existing item view to its ItemRoomAllotmentBinding, for
 * callers that expect a View-to-binding lambda.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ItemRoomAllotmentBinding

object RoomAllotmentBindFunction : (View) -> ItemRoomAllotmentBinding
{
    override fun invoke(view: View): ItemRoomAllotmentBinding
    {
        return ItemRoomAllotmentBinding.bind(view)
    }
}
