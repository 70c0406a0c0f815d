/*
 * Binds a list item's switch by actionId, copying the item's toggle state into the switch and
 * sending toggles back out.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.list.controls.ListItemBaseState
import com.weldelin.dabang.lib.ui.component.list.controls.SwitchControlListItemCV
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV

class SwitchControlBinder(
    private val state: ListItemBaseState,
    private val cv: SwitchControlListItemCV,
    private val actionId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> (p1 as SwitchesCV.State).apply {
                isToggledOn = state.isToggled
                isEnabled = state.isToggleEnabled
                // A binder with id 1 becomes the listener. It passes each new Boolean, with the
                // component, to the item's listener when one is set.
                onToggledListener = SwitchControlBinder(state, cv, 1)
            }
            else -> state.onToggleChangedListener?.invoke(cv, p1 as Boolean)
        }
    }
}
