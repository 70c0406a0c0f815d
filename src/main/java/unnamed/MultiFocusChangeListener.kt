/*
 * Focus listener shared by three kinds of views, picked by kind. Kinds 0 and 1 pass focus changes,
 * with their state, to a code or OTP pin input. Any other kind handles a room allotment row.
 * Target and payload are untyped, so each branch casts them and throws ClassCastException if they
 * do not match the kind.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.adapters.roomowner.RoomAllotmentAdapter
import com.weldelin.dabang.databinding.ItemRoomAllotmentBinding
import com.weldelin.dabang.feature.myKos.ui.components.CodeTextInputCV
import com.weldelin.dabang.lib.ui.component.pininput.OtpTextInputCV

internal class MultiFocusChangeListener(private val kind: Int, private val target: Any, private val payload: Any) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val cv = target as CodeTextInputCV
                val state = payload as CodeTextInputCV.State
                cv.setPinFocusListener(state, hasFocus)
            }
            1 -> {
                val cv = target as OtpTextInputCV
                val state = payload as OtpTextInputCV.State
                cv.setPinFocusListener(state, hasFocus)
            }
            else -> {
                val holder = target as RoomAllotmentAdapter.RoomAllotmentViewHolder
                val binding = payload as ItemRoomAllotmentBinding
                // Gaining focus highlights the row at its current adapter position. Losing focus
                // turns off editing of the floor field.
                if (hasFocus) {
                    val adapterPosition = holder.adapterPosition
                    val root = binding.root
                    holder.highlightItem(adapterPosition, root, true)
                } else {
                    val floorEditText = binding.floorEditText
                    RoomAllotmentAdapter.disableEditing(floorEditText)
                }
            }
        }
    }
}
