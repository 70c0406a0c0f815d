/*
 * Runs one of two actions on a PropertyOwnerActivity, chosen by kind. Kind 0 triggers back
 * navigation, and any other value returns the activity's application cast to DabangApp.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity

class PropertyOwnerCallback(
    val activity: PropertyOwnerActivity,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.onBackPressed()
            else -> activity.application as DabangApp
        }
}
