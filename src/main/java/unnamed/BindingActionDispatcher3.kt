/*
 * Applies one preset to a bind-block receiver, with the case chosen by id. Cases 0, 1 and 6 set
 * fields on the given state. Every other case only casts the value and changes nothing.
 */
package unnamed

import com.weldelin.dabang.core.ui.components.BookingProgressCV
import com.weldelin.dabang.entities.draftBooking.ItemViewedDraftEntity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.progress.pointer.HorizontalPointerCV


/**
 * Shared bind block; [id] selects which state is configured.
 */
class BindingActionDispatcher3(val id: Int) : Function1<Any?, Unit> {
    /**
     * Every branch casts value first, so a receiver of the wrong type throws ClassCastException.
     * Branches 2 and 3 accept null, and the others throw on it.
     */
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val state = value as BookingProgressCV.State
                // Makes step 3 of the booking progress the active pointer.
                state.selectedPosition = 3
                state.selectedType = HorizontalPointerCV.PointerType.ACTIVE
            }
            1 -> {
                val state = value as ImageHolder.State
                state.imageDrawable = BasicIcon.BACK
                state.imageSize = IconSize.MEDIUM
                state.imageTint = ColorPalette.WHITE
            }
            // Cases 2 through 5 and the else case do nothing beyond the cast.
            2 -> value as Int?
            3 -> value as Int?
            4 -> value as ItemViewedDraftEntity
            5 -> value as DividerCV.State
            6 -> {
                val state = value as DividerCV.State
                // This is the only case that changes a divider, switching it to a dashed line.
                state.dividerStyle = DividerCV.DividerStyle.DASH
            }
            else -> value as DividerCV.State
        }
    }
}
