/*
 * Two identical factories build click listeners that pass the component's total-receiver text view
 * to the state's tooltip callback; a null callback leaves the click with no effect.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.broadcastChat.ui.components.TotalBroadcastReceiverCV

internal fun tooltipClickListener(
    state: TotalBroadcastReceiverCV.State,
    vb: TotalBroadcastReceiverCV,
) = View.OnClickListener {
    state.showTooltipTotalBCReceiver?.invoke(vb.binding.totalBroadcastReceiverTextView)
}

internal fun tooltipClickListener2(
    state: TotalBroadcastReceiverCV.State,
    vb: TotalBroadcastReceiverCV,
) = View.OnClickListener {
    state.showTooltipTotalBCReceiver?.invoke(vb.binding.totalBroadcastReceiverTextView)
}
