package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

object ButtonStateSpacing {
    /** Spacing.x0 gives width 0, which a constraint layout reads as match-constraint. */
    fun setButtonWidthFromSpacing(spacing: Spacing, state: ButtonCV.State) {
        state.buttonWidth = spacing.value
    }
}
