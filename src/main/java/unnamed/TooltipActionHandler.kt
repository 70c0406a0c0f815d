package unnamed

import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import kotlin.jvm.internal.Ref

/**
 * The chat room's tenant-candidate tooltip (kind 20) over the toolbar's tenant checker view: the
 * first commit's StateBinderLambda case 20; its button (ViewActionLambda 20) closes it for good.
 */
class TooltipActionHandler(
    private val kind: Int,
    private val activity: DetailChannelActivity,
    private val tooltip: Ref.ObjectRef<TooltipCV?>
) : (TooltipCV.State) -> Unit {
    override fun invoke(state: TooltipCV.State) {
        state.targetView = (activity.binding as ActivityDetailChannelBinding).channelToolbarView.binding.tenantCheckerTooltipView
        state.leftMargin = Spacing.x24.value
        state.rightMargin = Spacing.x8.value
        state.titleText = activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_title_tenant_candidate)
        state.messageText = activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_msg_tenant_candidate)
        state.idTheme = 1
        state.isDisableFocusAnimation = true
        state.nextButtonTextList = arrayListOf(activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_i_understand))
        state.onSingleNextButtonClick = ViewActionLambda(20, tooltip, activity)
        state.isVisibleNextButton = true
        state.focusRoundRadius = Spacing.x4.value
        state.positioned = ShowCasePositionEnum.TENANT_CHECKER
        state.viewInflatedCallback = DividerBindAction(4)
    }
}
