package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

/**
 * Written from its callers (ManageDetailAdsBinder, PremiumTransactionDetailBindLambda): gives a
 * button the same spacing on every side as its margin, which ButtonCV applies when it renders.
 */
object SpacingHelper {
    fun applySpacing(spacing: Spacing, state: ButtonCV.State) {
        state.componentMargin = Rectangle(spacing)
    }
}
