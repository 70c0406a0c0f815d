/*
 * Wires the dropdown shown by an InputSelectCV to that input's state: the builder copies item
 * limit, items and modality into a large dropdown anchored on the input field, and
 * InputSelectDropdownBinder applies that builder to a given dropdown state.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownListCV

/**
 * Binds input select dropdown state and handles onSelectionChangedListener.
 */
fun InputSelectCV.bindInputSelectDropdown(
    state: InputSelectCV.State
): (DropdownListCV.State.() -> Unit) {
    return {
        maxItem = state.maxItem
        anchor = binding.inputDropdown
        dropdownType = DropdownListCV.DropdownType.LARGE
        dropdownItems = state.inputSelectionList
        isModal = state.isModal
        // On selection the field shows the item's text, the state's listener is notified, and an
        // optional validator maps that text to a message shown in the state's footer.
        onDropdownItemSelectedListener = { dropdownItem ->
            with(this@bindInputSelectDropdown) {
                binding.inputDropdown.text = dropdownItem.text
                state.onSelectionChangedListener?.invoke(dropdownItem)
                state.onErrorValidationText?.let { lambda ->
                    showInputError(
                        state.inputFooter,
                        lambda(dropdownItem.text),
                        null
                    )
                }

                // Applied after validation, so each selection leaves the field with a white,
                // 1dp-stroked background and TUNDORA text.
                binding.inputDropdown.background = CornerBackgroundMedium().apply {
                    setColor(ColorPalette.WHITE)
                    setStroke(dp(1), ColorPalette.ALTO)
                }
                binding.inputDropdown.setTextColor(ColorPalette.TUNDORA)
            }
        }
    }
}

/**
 * Dropdown list setup of InputSelectCV.showDropdown, built by bindInputSelectDropdown from the
 * input's state.
 */
class InputSelectDropdownBinder(
    private val state: InputSelectCV.State,
    private val cv: InputSelectCV
) : (DropdownListCV.State) -> Unit {

    override fun invoke(dropdownState: DropdownListCV.State) {
        cv.bindInputSelectDropdown(state).invoke(dropdownState)
    }
}
