/*
 * Handles the performance card's actions, with mode choosing the action.
 */
package unnamed

import com.weldelin.dabang.feature.pprs.ui.components.ListOwnerMetricsCV
import com.weldelin.dabang.feature.pprs.ui.components.MetricsPerformanceCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

internal class MetricsPerformanceClickHandler(
    private val state: MetricsPerformanceCV.State,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * In mode 0, rate must be a ListOwnerMetricsCV.State, or the cast throws.
     */
    override fun invoke(rate: Any?) {
        when (mode) {
            // binds the metrics list shown inside the performance card
            0 -> with(rate as ListOwnerMetricsCV.State) {
                componentPadding = Rectangle(top = Spacing.x8)

                metricsPerformance = state.metricsPerformance

                // Every list item click fires the card's action listener; the item itself is not
                // used.
                onClickItemListener = { item ->
                    state.actionCardViewClickListener?.invoke()
                }
            }
            // Modes 1 and 2 and every other mode fire one listener each, and a null listener does
            // nothing.
            1 -> state.performanceInformationClickListener?.invoke()
            2 -> state.actionCardViewClickListener?.invoke()
            else -> state.actionButtonListener?.invoke()
        }
    }
}
