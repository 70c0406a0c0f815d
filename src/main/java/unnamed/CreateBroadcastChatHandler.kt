/*
 * Repositions the arrow and body of a component tooltip inside a given View, and n chooses between
 * two layouts. Each branch looks up both children by id. It re-anchors their ConstraintLayout
 * params to mainTooltip or to each other, and reapplies the params so the layout picks them up. It
 * then offsets the children with pixel translations. With 11 the arrow sits below the body. Any
 * other n puts the arrow above the body and also paints the body with a MINE_SHAFT rounded
 * background.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.broadcastChat.ui.activities.CreateBroadcastChatActivity
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import com.weldelin.dabang.lib.ui.component.R as ComponentR

// Callbacks of CreateBroadcastChatActivity; n selects which callback this instance runs.
class CreateBroadcastChatHandler(@JvmField val activity: CreateBroadcastChatActivity, private val n: Int): (Any?) -> Unit {
    override fun invoke(args: Any?) {
        when(this.n){
            11->{
                // args must be a View; any other type throws ClassCastException.
                val arg = args as View
                // Mirror of the else branch (built with 4): arrow and body aligned to the bottom so the arrow sits below
                // the tooltip body.
                val componentTooltipView = arg.findViewById<ConstraintLayout>(ComponentR.id.componentTooltipView)
                val arrowImageView = arg.findViewById<BasicIconCV>(ComponentR.id.arrowImageView)
                arrowImageView?.run {
                    // The cast requires the arrow's parent to be a ConstraintLayout, and
                    // reassigning the params through setLayoutParams requests the relayout that
                    // applies the new anchor.
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = ComponentR.id.mainTooltip
                    setLayoutParams(params)
                }
                componentTooltipView?.run {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = ComponentR.id.arrowImageView
                    params.leftToLeft = ComponentR.id.mainTooltip
                    params.rightToRight = ComponentR.id.mainTooltip
                    setLayoutParams(params)
                }
                // Translations are raw pixels rather than dp and act after constraints are
                // resolved, offsetting each view from its anchored spot: here the arrow shifts
                // 240px right and 20px down.
                arrowImageView.translationY = 20.0f
                arrowImageView.translationX = 240.0f
                componentTooltipView.translationY = 50.0f
            }
            else->{
                val arg = args as View
                val componentTooltipView = arg.findViewById<ConstraintLayout>(ComponentR.id.componentTooltipView)
                val arrowImageView = arg.findViewById<BasicIconCV>(ComponentR.id.arrowImageView)
                // One colour serves as both fill and the 1dp stroke, so the border blends into the
                // body.
                val bgTooltip = ColorPalette.MINE_SHAFT
                componentTooltipView?.run{
                    background = CornerBackgroundMedium().apply { setColor(bgTooltip); setStroke(1.dp(), bgTooltip) }
                }
                arrowImageView?.run {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.leftToLeft = ComponentR.id.mainTooltip
                    params.topToTop = ComponentR.id.mainTooltip
                    setLayoutParams(params)
                }
                // Compared with the 11 case, the arrow moves less to the right, 170px instead of
                // 240px, but further down, 50px instead of 20px.
                arrowImageView.translationY = 50.0f
                arrowImageView.translationX = 170.0f
                componentTooltipView?.run {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    // Anchoring the body's top to the arrow's bottom stacks it beneath the arrow,
                    // the reverse of the bottom-to-bottom chain in the 11 case.
                    params.topToBottom = ComponentR.id.arrowImageView
                    params.leftToLeft = ComponentR.id.mainTooltip
                    params.rightToRight = ComponentR.id.mainTooltip
                    setLayoutParams(params)
                }
                // The body drops 20px here, against 50px in the 11 case.
                componentTooltipView.translationY = 20.0f


            }
        }
    }
}
