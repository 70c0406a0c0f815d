/*
 * Sets the selected pointer on a booking progress state: kind picks the position, and the stored
 * pointer type is applied unchanged.
 */
package unnamed

import com.weldelin.dabang.core.ui.components.BookingProgressCV
import com.weldelin.dabang.lib.ui.component.progress.pointer.HorizontalPointerCV

internal class BookingPointerBinder(
    private val kind: Int,
    private val pointerType: HorizontalPointerCV.PointerType,
) : Function1<BookingProgressCV.State, Unit> {

    override fun invoke(state: BookingProgressCV.State) {
        // Kind 0 selects position 1; any other kind, such as 1 or 5, selects position 2.
        when (kind) {
            0 -> {
                state.selectedPosition = 1
                state.selectedType = pointerType
            }
            else -> {
                state.selectedPosition = 2
                state.selectedType = pointerType
            }
        }
    }
}
