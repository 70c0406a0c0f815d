/*
 * Copies the values captured at construction into a percentage item's state each time it is
 * invoked.
 */
package unnamed

import com.weldelin.dabang.feature.pprs.ui.components.PercentageItemCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class PercentageItemBinder(
    val showMargin: Boolean,
    val title: String,
    val count: Int?,
    val percentage: String,
    val up: Boolean?,
    val down: Boolean?,
    val showDash: Boolean,
    // Tells which report component created the binder; both bind the item the same way.
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        // The cast throws ClassCastException if another component's state is passed.
        state as PercentageItemCV.State

        // The margin is only set when showMargin is true; otherwise the state keeps whatever
        // margin it already had.
        if (showMargin) {
            state.componentMargin = Rectangle(Spacing.x16)
        }

        state.title = title
        state.count = count
        state.percentage = percentage
        state.isUp = up
        state.isDown = down
        state.isShowDash = showDash
    }
}
