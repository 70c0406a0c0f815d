/*
 * Handles callbacks for a kos list section view, with the kind chosen at construction deciding how
 * the incoming value is cast and used. It binds an illustration state, reacts to a picked dropdown
 * item, or fills the area input select state from the view's state. The configuring path installs
 * a kind-1 instance as the selection listener. A later pick then flows back into the view's
 * selectedArea and its onClickSelectArea callback.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.views.components.KosListSectionCV
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV

/**
 * Kind 0 binds the illustration, kind 1 handles a selected area,
 * any other kind binds the area dropdown.
 */
class KosAreaSelectionHandler(
    private val view: KosListSectionCV,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        dispatchInvoke(value)
    }

    /**
     * Returns the branch result, which invoke discards. A value of the wrong type for the kind
     * throws ClassCastException.
     */
    private fun dispatchInvoke(value: Any?): Any? {
        return when (kind) {
            0 -> KosListSectionCV.bindIllustration(view, value as IllustrationCV.State)
            1 -> {
                val item = value as DropdownItem
                // Only a change of area is stored and reported, so picking the area that is
                // already selected does nothing.
                if (item.text != view.state.selectedArea) {
                    view.state.selectedArea = item.text
                    view.state.onClickSelectArea?.invoke(item.text)
                }
                Unit
            }
            else -> {
                val state = value as InputSelectCV.State
                // The dropdown is enabled only while the view state is SUCCESS.
                val enabled = view.state.uiViewState == UIViewState.SUCCESS
                state.isEnabled = enabled
                val hint = view.state.selectedArea
                state.isModal = true
                state.maxItem = 10
                // With no selected area, the hint falls back to an empty string.
                state.inputHint = hint ?: ""
                state.inputSize = InputSize.MEDIUM
                // A null area list yields an empty selection list.
                val list = view.state.areas ?: emptyList()
                state.inputSelectionList = list.mapIndexed { index, text ->
                    DropdownItem().apply {
                        this.text = text
                        // Ids are list positions. An item is marked selected when its text equals
                        // the current selected area.
                        this.id = index.toLong()
                        this.isSelected = this.text == view.state.selectedArea
                    }
                }
                state.onSelectionChangedListener = KosAreaSelectionHandler(view, 1)
                Unit
            }
        }
    }
}
