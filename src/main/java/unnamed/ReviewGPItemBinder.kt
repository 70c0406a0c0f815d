/*
 * Sets up a review item's checkbox and forwards its later checked changes to the item state's
 * callback.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.views.ReviewGPItemComponent

// Mode 0 binds the checkbox state; any other mode forwards a checked change.
class ReviewGPItemBinder(private val state: ReviewGPItemComponent.State, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val checkBoxState = p1 as CheckBoxCV.State
                checkBoxState.isChecked = false
                checkBoxState.checkBoxDescription = state.optionTitle
                checkBoxState.checkBoxDescriptionType = CheckBoxCV.Type.DEFAULT
                // A new mode-1 binder becomes the listener, so each toggle reaches
                // state.onCheckChanged with the item's indexData.
                checkBoxState.onCheckChangedListener = ReviewGPItemBinder(state, 1)
            }
            else -> {
                val checked = p1 as Boolean
                // Nothing happens if onCheckChanged is null.
                state.onCheckChanged?.invoke(state.indexData, checked)
            }
        }
    }
}
