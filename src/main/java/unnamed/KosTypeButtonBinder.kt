/*
 * Fills a ButtonCV.State as a small button whose text, style, enabled flag and click listener come
 * from the kos type card state and the chosen kind.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.views.components.KosTypeCardItemCV

// Binds the detail (kind 0) or the booking button of a kos type card.
class KosTypeButtonBinder(
    private val button: ButtonCV,
    private val state: KosTypeCardItemCV.State,
    private val kind: Int
) : (ButtonCV.State) -> Unit {
    override fun invoke(p1: ButtonCV.State) {
        // Any kind other than 0 gives the primary booking button; the detail branch installs click
        // listener kind 1, while the booking branch installs kind 0.
        when (kind) {
            0 -> {
                p1.buttonText = button.context.getString(com.weldelin.dabang.R.string.action_to_detail_kos)
                p1.buttonType = ButtonCV.ButtonType.TERTIARY
                p1.buttonSize = ButtonCV.ButtonSize.SMALL
                p1.isEnabled = state.isEnableDetailButton
                p1.onClickListener = KosTypeCardClickListener(state, 1)
            }
            else -> {
                p1.buttonText = button.context.getString(com.weldelin.dabang.core.R.string.action_submit_rent)
                p1.buttonType = ButtonCV.ButtonType.PRIMARY
                p1.buttonSize = ButtonCV.ButtonSize.SMALL
                p1.isEnabled = state.isEnableBookingButton
                p1.onClickListener = KosTypeCardClickListener(state, 0)
            }
        }
    }
}
