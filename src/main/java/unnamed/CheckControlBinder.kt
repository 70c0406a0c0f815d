/*
 * Copies a list item's toggle state into a check box state, then installs a kind 1 copy of itself,
 * sharing the same state and view, as the box's change listener so that later toggles reach the
 * item.
 */
package unnamed

// Kind 0 binds the check box state of a list item; other kinds forward check changes to the item's listener
class CheckControlBinder(
    private val state: com.weldelin.dabang.lib.ui.component.list.controls.ListItemBaseState,
    private val view: com.weldelin.dabang.lib.ui.component.list.controls.CheckControlListItemCV,
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val checkBox = p1 as com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV.State
                with(checkBox) {
                    isChecked = state.isToggled
                    isEnabled = state.isToggleEnabled
                    // Generic erasure leaves this cast unchecked at runtime, and the Boolean from
                    // the box arrives as p1.
                    onCheckChangedListener = CheckControlBinder(state, view, 1) as (Boolean) -> Unit
                    checkBoxDescriptionType = com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV.Type.HIDDEN
                }
            }
            else -> {
                val isChecked = p1 as Boolean
                // If no listener is set, the change is dropped.
                state.onToggleChangedListener?.invoke(view, isChecked)
            }
        }
        return Unit
    }
}
