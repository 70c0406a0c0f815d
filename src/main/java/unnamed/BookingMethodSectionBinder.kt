/*
 * Fills a text component's state from one booking method section, or fires the section's edit
 * callback. Which of these happens depends on the action id fixed at construction. Each instance
 * serves one slot, so a caller creates one binder per text view plus one for the edit action.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingMethodSectionCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class BookingMethodSectionBinder(
    val state: BookingMethodSectionCV.State,
    val actionId: Int
) : (Any?) -> Unit {
    /**
     * For the three bind ids, params must be a TextViewCV.State; the cast throws for any other
     * type.
     */
    override operator fun invoke(params: Any?) {
        when (actionId) {
            Action.BIND_NAME -> {
                (params as TextViewCV.State).apply {
                    text = state.name
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                    textColor = ColorPalette.MINE_SHAFT
                }
            }

            Action.BIND_DESCRIPTION -> {
                (params as TextViewCV.State).apply {
                    text = state.description
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                    textColor = ColorPalette.DUSTY_GRAY
                }
            }

            Action.BIND_VALUE -> {
                (params as TextViewCV.State).apply {
                    text = state.value
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                    textColor = ColorPalette.MINE_SHAFT
                }
            }

            else -> {
                // Any id outside 0 to 2 ignores params, and nothing happens when onEditClick is
                // null.
                state.onEditClick?.invoke()
            }
        }
    }

    internal object Action {
        const val BIND_NAME = 0
        const val BIND_DESCRIPTION = 1
        const val BIND_VALUE = 2
    }
}
