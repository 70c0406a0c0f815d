/*
 * Configures a tooltip state that highlights the chat quota info view, with x16 side margins and
 * an x12 focus radius. The first title and message form the initial text, and the full lists drive
 * later steps. Both modes show the next and skip buttons. They differ only in which binding and
 * fragment callbacks they attach, and the non-zero mode stores new copies of the lists.
 */
package unnamed

import com.weldelin.dabang.feature.chat.databinding.FragmentGroupListChatBinding
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV

internal class TooltipBindLambda(
  private val mode: Int,
  private val binding: FragmentGroupListChatBinding,
  private val fragment: GroupListChannelFragment,
  private val titles: List<String>,
  private val messages: List<String>,
  private val nextButtonTexts: List<String>,
) : Function1<TooltipCV.State, Unit> {
  public override operator fun invoke(it: TooltipCV.State) {
    when (mode) {
      0 -> {
        it.targetView = binding.chatQuotaInfoCV
        it.leftMargin = Spacing.x16.value
        it.rightMargin = Spacing.x16.value
        it.positioned = ShowCasePositionEnum.POSITION
        // An empty list yields empty text here instead of an exception, since firstOrNull returns
        // null and falls back to "".
        it.titleText = titles.firstOrNull() ?: ""
        it.messageText = messages.firstOrNull() ?: ""
        it.messageList = messages
        it.titleList = titles
        it.nextButtonTextList = nextButtonTexts
        it.focusRoundRadius = Spacing.x12.value
        it.visibleNextButton = true
        it.visibleSkipButton = true
        // Mode 0 attaches binding callback 2 and fragment callback 15.
        it.viewInflatedCallback = GroupListChatBindingCallback(binding, 2)
        it.onRemoveTooltip = GroupListChannelFragmentCallback(fragment, 15)
      }
      else -> {
        it.targetView = binding.chatQuotaInfoCV
        it.leftMargin = Spacing.x16.value
        it.rightMargin = Spacing.x16.value
        it.positioned = ShowCasePositionEnum.POSITION
        it.titleText = titles.firstOrNull() ?: ""
        it.messageText = messages.firstOrNull()?.toString() ?: ""
        // toList builds new lists, so the state does not share these list objects with the caller.
        it.messageList = messages.toList()
        it.titleList = titles.toList()
        it.nextButtonTextList = nextButtonTexts.toList()
        it.focusRoundRadius = Spacing.x12.value
        it.visibleNextButton = true
        it.visibleSkipButton = true
        // The non-zero mode attaches binding callback 0 and fragment callback 9 instead.
        it.viewInflatedCallback = GroupListChatBindingCallback(binding, 0)
        it.onRemoveTooltip = GroupListChannelFragmentCallback(fragment, 9)
      }
    }
  }
}
