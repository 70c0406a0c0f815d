package unnamed

import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.models.createkos.SelectPhotoItemModel
import com.weldelin.dabang.views.components.SelectPhotoItemCV

class SelectPhotoItemBinder(
    private val item: SelectPhotoItemModel,
    private val state: SelectPhotoItemCV.State
) : Function1<CheckBoxCV.State, Unit> {

    override fun invoke(checkBoxState: CheckBoxCV.State) {
        checkBoxState.run {
            // Bind the selection state from the item model
            isChecked = item.isSelected

            // Set a lambda to handle check state changes and delegate to the view state's callback
            onCheckChangedListener = { isChecked: Boolean ->
                // Invoke the listener (if present) with the item position and current check state
                state.onChekedListener?.invoke(item.position, isChecked)
            }
        }
    }
}
