/*
 * Handles a period being picked in the gold plus period list. It clears the selected flag on
 * whatever segment view sits at the activity's previous selected position and sets it on the view
 * at this handler's position. It then stores the position and period on the activity and refreshes
 * its price label. The activity holds the shared selection state, and mode decides which segment
 * view kinds may be marked.
 */
package unnamed

import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusPeriodEntity
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPeriodSegmentCV
import com.weldelin.dabang.feature.goldplus.views.components.SpecialGoldplusPeriodSegmentCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Component

class GoldPlusPeriodSelectionHandler(
    val activity: GoldPlusPeriodActivity,
    val position: Int,
    val mode: Int
) : (GoldPlusPeriodEntity?) -> Unit {
    override fun invoke(it: GoldPlusPeriodEntity?) {
        when (mode) {
            0 -> {
                // On the first pick there is no prior position, so nothing is cleared.
                if (activity.selectedPosition != null) {
                    // Both view kinds are tried on the same item because the safe casts let only
                    // the matching one bind, and the other is skipped.
                    val componentView = (activity.goldPlusPeriodAdapter.getAdapterItem(activity.selectedPosition!!) as Component).view
                    (componentView as? GoldPlusPeriodSegmentCV)?.bind {
                        isSelected = false
                    }
                    val specialView = (activity.goldPlusPeriodAdapter.getAdapterItem(activity.selectedPosition!!) as Component).view
                    (specialView as? SpecialGoldplusPeriodSegmentCV)?.bind {
                        isSelected = false
                    }
                }
                // In this mode only a special segment is marked as selected
                val selectedView = (activity.goldPlusPeriodAdapter.getAdapterItem(position) as Component).view
                (selectedView as? SpecialGoldplusPeriodSegmentCV)?.bind {
                    isSelected = true
                }
                // The position is stored after the views are updated, so the next invocation
                // clears this item.
                activity.selectedPosition = position
                activity.selectedPeriod = it
                activity.updatePriceLabel()
            }
            else -> {
                if (activity.selectedPosition != null) {
                    val componentView = (activity.goldPlusPeriodAdapter.getAdapterItem(activity.selectedPosition!!) as Component).view
                    (componentView as? GoldPlusPeriodSegmentCV)?.bind {
                        isSelected = false
                    }
                    val specialView = (activity.goldPlusPeriodAdapter.getAdapterItem(activity.selectedPosition!!) as Component).view
                    (specialView as? SpecialGoldplusPeriodSegmentCV)?.bind {
                        isSelected = false
                    }
                }
                // Here either view kind at the new position is marked, unlike mode 0, where a
                // plain segment stays unmarked.
                val selectedView = (activity.goldPlusPeriodAdapter.getAdapterItem(position) as Component).view
                (selectedView as? GoldPlusPeriodSegmentCV)?.bind {
                    isSelected = true
                }
                val selectedSpecialView = (activity.goldPlusPeriodAdapter.getAdapterItem(position) as Component).view
                (selectedSpecialView as? SpecialGoldplusPeriodSegmentCV)?.bind {
                    isSelected = true
                }
                activity.selectedPosition = position
                // The period may be null and is stored as given.
                activity.selectedPeriod = it
                activity.updatePriceLabel()
            }
        }
    }
}
