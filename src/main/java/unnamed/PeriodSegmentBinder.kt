/*
 * Binds one GoldPlus period entity to a segment component's state, choosing the state class by
 * segment type. Both branches store the entity and wire a GoldPlusPeriodSelectionHandler for the
 * activity and item position; they differ in the flag passed to that handler and in what else they
 * set.
 */
package unnamed

import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusPeriodEntity
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPeriodSegmentCV
import com.weldelin.dabang.feature.goldplus.views.components.SpecialGoldplusPeriodSegmentCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

/** Fills a period segment state; segment type 0 is the regular segment, any other the special one. */
class PeriodSegmentBinder(
    private val entity: GoldPlusPeriodEntity,
    private val activity: GoldPlusPeriodActivity,
    private val position: Int,
    private val segmentType: Int
) : (Any) -> Unit {
    override fun invoke(componentView: Any) {
        when (segmentType) {
            0 -> {
                // The cast throws if the given view state is not the regular segment's, so
                // segmentType must match the component.
                val state = componentView as GoldPlusPeriodSegmentCV.State
                state.goldPlusEntity = entity
                // A null selection flag counts as unselected.
                state.isSelected = entity.isSelected ?: false
                state.clickItemListener = GoldPlusPeriodSelectionHandler(activity, position, 1)
            }
            else -> {
                val state = componentView as SpecialGoldplusPeriodSegmentCV.State
                val x16 = Spacing.x16
                // Every margin given to the special segment uses the same x16 spacing.
                state.componentMargin = Rectangle(x16, x16, x16)
                state.goldPlusEntity = entity
                state.clickItemListener = GoldPlusPeriodSelectionHandler(activity, position, 0)
            }
        }
    }
}
