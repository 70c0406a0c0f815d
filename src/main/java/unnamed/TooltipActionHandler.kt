package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import kotlin.jvm.internal.Ref

/**
 * The chat room's tenant-candidate tooltip (kind 20): runs StateBinderLambda case 20,
 * whose button (ViewActionLambda 20) closes it for good.
 */
class TooltipActionHandler(
    private val kind: Int,
    private val activity: DetailChannelActivity,
    private val tooltip: Ref.ObjectRef<TooltipCV?>
) : (TooltipCV.State) -> Unit {
    override fun invoke(state: TooltipCV.State) {
        StateBinderLambda(kind, activity, tooltip)(state)
    }
}
