/*
 * Configures an InputSelectCV state for a dropdown on the biodata form. Mode only chooses which
 * fragment callback code receives selection changes: 8 for mode 0, 9 for any other mode. Both
 * branches disable the input while the view model is for booking and show the text of the
 * preselected item.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.dormelor.pay.ui.fragments.FormBiodataFragment

class FormBiodataSelectBinder(
    private val fragment: FormBiodataFragment,
    private val selectedItemIndex: Int?,
    private val dropdownItems: ArrayList<DropdownItem>,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast applies to every mode, so the argument must always be an InputSelectCV.State.
        val component = p1 as InputSelectCV.State
        when (mode) {
            0 -> {
                component.apply {
                    isEnabled = !fragment.viewModel.isForBooking
                    inputSize = InputSize.MEDIUM
                    // A null index or one outside dropdownItems gives null text instead of
                    // throwing, e.g. index 5 with three items yields null.
                    inputText = selectedItemIndex?.let { dropdownItems.getOrNull(index = it)?.text }
                    inputSelectionList = dropdownItems
                    // A new FormBiodataFragmentCallback is created on each selection change, with
                    // code 8 telling it which field changed.
                    onSelectionChangedListener = { FormBiodataFragmentCallback(8, fragment).invoke(it) }
                }
            }

            else -> {
                component.apply {
                    isEnabled = !fragment.viewModel.isForBooking
                    inputSize = InputSize.MEDIUM
                    inputText = selectedItemIndex?.let { dropdownItems.getOrNull(index = it)?.text }
                    inputSelectionList = dropdownItems
                    onSelectionChangedListener = { FormBiodataFragmentCallback(9, fragment).invoke(it) }
                }
            }
        }
    }
}
