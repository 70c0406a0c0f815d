/*
 * Handles focus on a room-allotment item's name field. Gaining focus highlights the item, and for
 * a new row with an empty name it reports and shows the empty-name error. Losing focus disables
 * editing.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.roomowner.RoomAllotmentAdapter
import com.weldelin.dabang.databinding.ItemRoomAllotmentBinding
import com.weldelin.dabang.entities.RoomAllotmentEntity

class RoomAllotmentFocusListener(val holder: RoomAllotmentAdapter.RoomAllotmentViewHolder, val binding: ItemRoomAllotmentBinding, val entity: RoomAllotmentEntity, val adapter: RoomAllotmentAdapter) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View, hasFocus: Boolean) {
    if (hasFocus) {
      holder.highlightItem(holder.adapterPosition, binding.root, true)
      if (entity.isNewData && binding.roomNameEditText.text.toString().isEmpty()) {
        val errorMessage = adapter.context.getString(R.string.msg_error_room_name_empty)
        // The adapter and the holder receive the same message, with the adapter's copy keyed by
        // the current position.
        adapter.onErrorRoomName(holder.adapterPosition, errorMessage)
        holder.showErrorMessage(errorMessage)
      }
    } else {
      RoomAllotmentAdapter.disableEditing(binding.roomNameEditText)
    }
  }
}
