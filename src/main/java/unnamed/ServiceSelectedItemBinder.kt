/*
 * Handles three roles for a selected-service item, chosen by caseIndex. Case 0 styles a warning
 * alert state from the item's description. Case 1 passes an error message string to the item's
 * listener. Any other case runs the item's delete listener.
 */
package unnamed

import com.weldelin.dabang.items.ServiceSelectedItem
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

class ServiceSelectedItemBinder(private val item: ServiceSelectedItem, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                // The argument must be an alert state; any other type throws ClassCastException.
                val it = it as AlertCV.State
                it.componentMargin = Rectangle(Spacing.x16, Spacing.x8, Spacing.x16)
                it.alertDescription = item.state.alertDescription
                it.alertType = AlertType.WARNING_ALERT

                // The same object must also be a custom-icon alert state, and it gets a small
                // tinted warning icon.
                it as AlertWithCustomIconCV.State
                it.alertIconState = ImageHolder.State().apply {
                    imageDrawable = BasicIcon.ALERT_WARNING
                    imageSize = IconSize.SMALL
                    imageTint = ColorPalette.FULVOUS
                }
            }

            1 -> {
                item.state.showErrorMessageListener(it as String)
            }

            else -> {
                item.state.deleteMamiAdsClickListener()
            }
        }
    }
}
