/*
 * Configures one of two child components of a rejected-booking status view, chosen by label. Label
 * 0 styles a text state with the rejection reason, and any other label styles a full-width primary
 * button. The receiver is untyped, so the caller must pass the state type that matches the label.
 */
package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.feature.myKos.ui.components.RejectedBookingStatusCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

public class RejectedBookingStatusBinder(
        val cv: RejectedBookingStatusCV,
        val state: RejectedBookingStatusCV.State,
        val label: Int
    ) : Function1<Any?, Unit> {
    public override operator fun invoke(receiver: Any?) {
        when (label) {
            0 -> {
                // A receiver of any other type throws ClassCastException here.
                val textState = receiver as TextViewCV.State
                val context = cv.context
                val reason = state.reason
                // When the reason is null it is formatted as an empty string, so the message still
                // renders without reason text.
                textState.text =
                    context.getString(
                        com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_msg_reason,
                        reason ?: ""
                    )
                textState.textColor = ColorPalette.TUNDORA
                textState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2Italic
                textState.componentPadding = Rectangle(Spacing.x12)
            }
            else -> {
                // Label 1, or any other nonzero value such as 5, reaches this branch and needs a
                // ButtonCV.State.
                val buttonState = receiver as ButtonCV.State
                buttonState.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                buttonState.buttonText =
                    cv.context.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_see_more_draft)
                buttonState.buttonType = ButtonCV.ButtonType.PRIMARY
                buttonState.buttonSize = ButtonCV.ButtonSize.LARGE
                // The click listener receives the same booking state together with a label of 1.
                buttonState.onClickListener = RejectedBookingClickListener(state, 1)
            }
        }
    }
}
