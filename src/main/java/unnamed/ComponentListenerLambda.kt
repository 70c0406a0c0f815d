package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingNoteSectionCV

/**
 * Listeners of the form components; the id selects which one runs. Id 4 is the booking note's
 * text listener: the typed text is kept on the section's state and handed to its onTextChanged.
 */
class ComponentListenerLambda(
    private val target: Any?,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            4 -> {
                val state = target as BookingNoteSectionCV.State
                state.note = (value as String?).orEmpty()
                state.onTextChanged?.invoke(state.note ?: "")
            }
        }
    }
}
