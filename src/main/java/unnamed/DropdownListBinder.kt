/*
 * Serves as one of two dropdown list callbacks, picked by type. Type 0 takes an item height and
 * resizes the list. Any other type takes the selected DropdownItem and runs the selection action
 * on the main dispatcher.
 */
package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownListCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownSelectionAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DropdownListBinder(
    private val list: DropdownListCV,
    private val state: DropdownListCV.State,
    private val type: Int
) :
    (Any?) -> Unit {

    override fun invoke(params: Any?) {
        when (type) {
            0 -> {
                val height = params as Int
                // Skipping an unchanged height avoids setting the list height again.
                if (list.popupHeight != height) {
                    list.popupHeight = height
                    // Example: item height 40 and maxItem 5 give 200. Five or fewer items wrap
                    // their content, and more are capped at 200.
                    val maxHeight = list.popupHeight * state.maxItem
                    list.height =
                        if (state.dropdownItems.size <= state.maxItem) ViewGroup.LayoutParams.WRAP_CONTENT else maxHeight
                }
            }
            else -> {
                val item = params as DropdownItem
                list.launch(Dispatchers.Main, block = { DropdownSelectionAction(state, item, list).execute() })
            }
        }
    }
}
