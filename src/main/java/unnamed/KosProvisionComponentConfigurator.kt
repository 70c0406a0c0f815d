/*
 * Copies detailBooking and type from the stored source State onto the target State it is given.
 * caseIndex picks the variant: 0 copies only those two fields, while every other value also sets a
 * bottom componentMargin of Spacing.x16.
 */
package unnamed

import com.weldelin.dabang.feature.bookingstaysetting.ui.components.KosProvisionCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class KosProvisionComponentConfigurator(
    private val state: KosProvisionCV.State,
    private val caseIndex: Int,
) : (KosProvisionCV.State) -> Unit {
    override fun invoke(target: KosProvisionCV.State) {
        // Only 0 is matched explicitly, so negative and larger indices all take the margin branch.
        when (caseIndex) {
            0 -> {
                target.detailBooking = state.detailBooking
                target.type = state.type
            }

            else -> {
                target.type = state.type
                target.detailBooking = state.detailBooking
                target.componentMargin = Rectangle(
                    bottom = Spacing.x16,
                )
            }
        }
    }
}
