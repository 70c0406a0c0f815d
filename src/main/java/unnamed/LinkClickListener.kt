/*
 * Forwards a click on one of a preview's links to the state's link listener as a numeric code.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.views.components.BookingFirstPaymentPreviewOptionalDPCV

internal class LinkClickListener(
    private val state: BookingFirstPaymentPreviewOptionalDPCV.State,
    private val linkIndex: Int
) : Function1<View, Unit> {
    // Each link reports its own code to the listener
    override fun invoke(view: View) {
        // Index 0 sends 20, index 1 sends 21 and any other index sends 22; if no listener is set,
        // nothing happens.
        when (linkIndex) {
            0 -> state.onLinkClickListener?.invoke(20)
            1 -> state.onLinkClickListener?.invoke(21)
            else -> state.onLinkClickListener?.invoke(22)
        }
    }
}
