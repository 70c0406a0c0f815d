/*
 * Acts as both the bind lambda and the click lambda for a voucher item view, with type choosing
 * the role. Type 0 styles a button state as a medium secondary copy button with its icon on the
 * right. Type 1 forwards a click to onSeeDetailClicked. Any other type forwards a click to
 * onCopyClicked.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.R as RCoreUI
import com.weldelin.dabang.lib.ui.asset.icon.ActionIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.CustomButtonCV
import com.weldelin.dabang.views.components.KosVoucherItemCV

class KosVoucherItemCVBinder(private val view: KosVoucherItemCV, private val type: Int) :
    (Any) -> Unit
{
    override fun invoke(p1: Any) {
        when(type) {
            0 -> {
                (p1 as ButtonCV.State).apply{
                    with(CustomButtonCV) { (this@apply as CustomButtonCV.State).bindSecondary() }
                    buttonText = view.context.getString(RCoreUI.string.copy)
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    buttonDrawable = ActionIcon.COPY
                    drawablePosition = ButtonCV.DrawablePosition.RIGHT
                    // The button's click listener reuses this class with type 2, which lands in
                    // the copy branch.
                    onClickListener = KosVoucherItemCVBinder(view, 2)
                }
            }
            1 -> {
                (p1 as View).let{
                    view.state.onSeeDetailClicked?.invoke()
                }
            }
            else -> {
                (p1 as View).let{
                    view.state.onCopyClicked?.invoke()
                }
            }
        }
    }
}
