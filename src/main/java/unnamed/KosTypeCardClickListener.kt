package unnamed

import android.view.View
import com.weldelin.dabang.views.components.KosTypeCardItemCV

internal class KosTypeCardClickListener(
    private val state: KosTypeCardItemCV.State,
    private val buttonType: Int,
) : (View) -> Unit {
    /**
     * The clicked view is ignored; a missing listener makes the click a no-op.
     */
    override fun invoke(it: View) {
        // 0 selects the booking button, any other value the detail button.
        if (buttonType == 0) {
            state.bookingButtonListener?.invoke()
        } else {
            state.detailButtonListener?.invoke()
        }
    }
}
