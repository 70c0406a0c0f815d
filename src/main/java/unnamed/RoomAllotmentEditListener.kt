/*
 * Makes a room allotment row's text field editable on click: kind 0 targets the room name field
 * and any other kind the floor field. Editing is restored only when the field has no key listener,
 * by reusing the holder's saved one. If the holder has none, nothing changes.
 */
package unnamed

import android.os.Handler
import android.view.View
import com.weldelin.dabang.adapters.roomowner.RoomAllotmentAdapter
import com.weldelin.dabang.databinding.ItemRoomAllotmentBinding

class RoomAllotmentEditListener(private val binding: ItemRoomAllotmentBinding, private val holder: RoomAllotmentAdapter.RoomAllotmentViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // A field that already has a key listener is left alone, so a click on an editable
                // field does nothing.
                if (binding.roomNameEditText.getKeyListener() == null) {
                    val keyListener = holder.keyListener ?: return
                    binding.roomNameEditText.setKeyListener(keyListener)
                    // Clearing ellipsize lets the full text show while editing.
                    binding.roomNameEditText.setEllipsize(null)
                    binding.roomNameEditText.setFocusable(true)
                    // Posts a DispatchRunnable2 with kind 8 for the field after 200 ms, once the
                    // field is focusable again.
                    Handler().postDelayed(DispatchRunnable2(8, binding.roomNameEditText, null), 200L)
                }
            }
            else -> {
                if (binding.floorEditText.getKeyListener() == null) {
                    val keyListener = holder.keyListener ?: return
                    binding.floorEditText.setKeyListener(keyListener)
                    binding.floorEditText.setEllipsize(null)
                    binding.floorEditText.setFocusable(true)
                    // Same delayed dispatch as for the room name field, applied to the floor
                    // field.
                    Handler().postDelayed(DispatchRunnable2(8, binding.floorEditText, null), 200L)
                }
            }
        }
    }
}
