/*
 * Copies fields from the activity component's current state into one child view state, and the
 * constructor index picks which child: 0 fills a title text, 1 fills a large warning alert, and
 * any other value fills a tenant profile. The component's state is read on every call, so each
 * invocation binds the values current at that moment. The same legal description, button text and
 * click listener feed both the alert and the profile.
 */
package unnamed

import com.weldelin.dabang.feature.tenant.background.checker.ui.components.ActivityCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.TenantProfileCV

class ActivityCVBinder(
    private val component: ActivityCV,
    private val index: Int
) : Function1<Any, Unit> {

    // index selects which child view state is bound from the activity state
    override operator fun invoke(state: Any): Unit {
        // The state argument is cast to the type the index expects, so passing a state of another
        // type for that index throws a ClassCastException.
        when (index) {
                0 -> {
                    val it: TextViewCV.State = state as TextViewCV.State
                    val container = component.state
                    it.text = container.title
                    it.textStyle = container.styleTitle
                    it.componentMargin = container.stateTitleTextMargin
                }
                1 -> {
                    val it: AlertCV.State = state as AlertCV.State
                    val container = component.state
                    // Size and type are fixed here and are not taken from the container.
                    it.alertTypeSize = AlertTypeSize.LARGE
                    it.alertType = AlertType.WARNING_ALERT
                    it.alertDescription = container.descLegalText
                    it.alertButtonText = container.actLegalText
                    it.onAlertButtonClickListener = container.actLegalListener
                }
                else -> {
                    val it: TenantProfileCV.State = state as TenantProfileCV.State
                    val container = component.state
                    // Only the top side is given, so the other Rectangle sides keep their default
                    // values.
                    it.componentMargin = Rectangle(top = Spacing.x32)
                    it.photoUrl = container.photoUrl
                    it.name = container.name
                    it.job = container.job
                    it.maritalStatus = container.maritalStatus
                    it.descLegalText = container.descLegalText
                    it.actLegalText = container.actLegalText
                    it.actLegalListener = container.actLegalListener
                }
            }
    }
}
