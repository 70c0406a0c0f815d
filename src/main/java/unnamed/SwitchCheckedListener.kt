/*
 * Reacts to a switch toggle in one of two ways, picked by the type code given at construction. The
 * three constructor values are cast to types that depend on that code. Type 0 updates a room
 * allotment row. Any other code runs a callback, shows or hides a child section and relabels the
 * switch.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import com.weldelin.dabang.adapters.roomowner.RoomAllotmentAdapter
import com.weldelin.dabang.core.R
import com.weldelin.dabang.databinding.ItemRoomAllotmentBinding
import com.weldelin.dabang.helper.extensions.setTextColorResource

class SwitchCheckedListener(
    private val owner: Any,
    private val target: Any,
    private val view: Any,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                val self = owner as RoomAllotmentAdapter
                val holder = target as RoomAllotmentAdapter.RoomAllotmentViewHolder
                val binding = view as ItemRoomAllotmentBinding
                self.apply {
                    // Toggles made while the adapter is still in its first load are ignored.
                    // Otherwise the row is highlighted and onUpdateAvailable receives the inverse
                    // of the switch, so checking passes false.
                    if (!self.isFirstLoad) {
                        holder.apply {
                            highlightItem(adapterPosition, binding.root, true)
                            onUpdateAvailable(adapterPosition, !isChecked)
                        }
                    }
                }
            }
            else -> {
                val clicked = owner as ((Boolean) -> Unit)
                val childSectionView = target as View
                val sw = view as Switch
                // The callback gets the new state before the views change. Checked shows the child
                // section with a yes label in jade. Unchecked hides it with a no label in black.
                clicked(isChecked)
                (if (isChecked) View.VISIBLE else View.GONE).let { childSectionView.visibility = it }
                if (isChecked) {
                    sw.apply { text = resources?.getString(R.string.title_info_yes) }
                        .setTextColorResource(com.weldelin.dabang.lib.ui.component.R.color.jade)
                } else {
                    sw.apply {
                        text = resources?.getString(com.weldelin.dabang.R.string.title_info_no)
                    }.setTextColorResource(com.weldelin.dabang.R.color.black)
                }
            }
        }
    }
}
