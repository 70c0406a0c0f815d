/*
 * Creates the group chat list's broadcast tooltip on the fragment's host activity and stores it on
 * the fragment. The binding, the channel list and the optional pinned and unread lists go to a
 * GroupChatTooltipSetup.
 */
package unnamed

import com.weldelin.dabang.feature.chat.databinding.FragmentGroupListChatBinding
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV

class TooltipInitRunnable(private val kind: Int, private val binding: FragmentGroupListChatBinding, private val fragment: GroupListChannelFragment, private val channels: List<*>, private val pinned: List<*>?, private val unread: List<*>?) : Runnable {
	override fun run() {
		// each kind builds the tooltip with the other setup variant
		if (kind == 0) {
			// requireActivity throws if the fragment is not attached to an activity when this
			// runs.
			fragment.tooltipBroadcastChat = TooltipCV(fragment.requireActivity()).initView(
					GroupChatTooltipSetup(1, binding, fragment, channels, pinned, unread))
		} else {
			fragment.tooltipBroadcastChat = TooltipCV(fragment.requireActivity()).initView(
					GroupChatTooltipSetup(0, binding, fragment, channels, pinned, unread))
		}
	}

}
