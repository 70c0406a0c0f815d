/*
 * Configures one UI component state on the room detail screen, with the kind picked by type: obj
 * is cast to KosFacilityCV.State for type 0 and to TextViewCV.State otherwise, so a mismatched
 * object throws a ClassCastException.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.AdvanceIcon
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.KosFacilityCV

// type 0 configures the room size facility, any other value the advantages heading
class RoomDetailComponentBuilder(
    private val activity: RoomDetailActivity,
    private val type: Int,
    private val label: String
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (type) {
            0 -> (obj as KosFacilityCV.State).apply {
                facilityIconDrawable = AdvanceIcon.ROOM_SIZE
                // The label fills the format argument of the meter string resource.
                facilityName = activity.getString(R.string.msg_meter_format, label)
                facilityIconColor = activity.getString(com.weldelin.dabang.lib.core.ui.R.color.tundora)
                // The icon's right margin and the component's right margin both use the x16
                // spacing.
                facilityIconRightMargin = Spacing.x16.value
                componentMargin = Rectangle(
                    right = Spacing.x16
                )
            }
            else -> (obj as TextViewCV.State).apply {
                // The label fills the argument of the advantages heading string.
                text = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.advantages_of, label)
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading5
                // The x2 spacing value is converted to a float for the line spacing field.
                lineSpacing = Spacing.x2.value.toFloat()
            }
        }
    }
}
