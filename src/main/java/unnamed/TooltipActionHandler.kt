package unnamed

import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.enums.ChatRoomFTUEEnum
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import kotlin.jvm.internal.Ref

/**
 * The chat room's tenant-profile tooltip (kind 20) over the toolbar's profile view; once closed it
 * is not shown again and the next first-time guide may show.
 */
class TooltipActionHandler(
    private val kind: Int,
    private val activity: DetailChannelActivity,
    private val tooltip: Ref.ObjectRef<TooltipCV?>
) : (TooltipCV.State) -> Unit {
    override fun invoke(state: TooltipCV.State) {
        state.targetView = activity.binding.channelToolbarView.findViewById(R.id.tenantCheckerTooltipView)
        state.messageText = activity.getString(R.string.feature_chat_title_see_profile)
        state.isVisibleCloseButton = true
        state.onRemoveTooltip = {
            DormeLorSession.isEverShowTenantCheckerTooltip = true
            activity.viewModel.showNextPendingFTUE(ChatRoomFTUEEnum.TENANT_BACKGROUND_CHECKER_TOOLTIP)
        }
    }
}
