/*
 * Fills a facility component's state from a KosFacilityModel, with the host activity supplying the
 * icon color through getString.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.models.KosFacilityModel
import com.weldelin.dabang.views.components.KosFacilityCV

public class KosFacilityComponentInitializer(
  private val model: KosFacilityModel,
  private val activity: RoomDetailActivity,
  private val index: Int,
) : Function1<KosFacilityCV.State, Unit> {
  public override operator fun invoke(state: KosFacilityCV.State) {
    // Index 0 and every other index set identical values, so the index does not change the result.
    when (index) {
      0 -> {
        state.facilityIconUrl = model.iconUrl
        state.facilityName = model.name
        state.facilityIconColor = activity.getString(com.weldelin.dabang.lib.core.ui.R.color.tundora)
        val x16 = Spacing.x16
        // The icon's right margin takes the raw value of Spacing.x16, while the component margin
        // below keeps the Spacing object itself.
        state.facilityIconRightMargin = x16.value
        // Only the fourth side of the margin rectangle is set, to x16; the other three stay null.
        state.componentMargin = Rectangle(null, null, null, x16)
        return
      }
      else -> {
        state.facilityIconUrl = model.iconUrl
        state.facilityName = model.name
        state.facilityIconColor = activity.getString(com.weldelin.dabang.lib.core.ui.R.color.tundora)
        val x16 = Spacing.x16
        state.facilityIconRightMargin = x16.value
        state.componentMargin = Rectangle(null, null, null, x16)
        return
      }
    }
  }
}
