package unnamed

import android.content.Context
import com.weldelin.dabang.entities.FacilityDetailEntity
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.views.components.KosFacilityCV

/**
 * Fills a kos rule row of the room detail from a facility: icon url and name, the tundora icon
 * colour and a 16 gap after the icon. The caller passes case 9.
 */
class KosFacilityCardBinder(
    private val caseId: Int,
    private val item: FacilityDetailEntity,
    private val context: Context
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = p1 as KosFacilityCV.State
        state.facilityIconUrl = item.iconUrl
        state.facilityName = item.name
        // The color resource is read as a string, so the state receives its text form.
        state.facilityIconColor = context.getString(com.weldelin.dabang.lib.core.ui.R.color.tundora)
        state.facilityIconRightMargin = Spacing.x16.value
        state.componentMargin = Rectangle(null, null, null, Spacing.x16)
    }
}
