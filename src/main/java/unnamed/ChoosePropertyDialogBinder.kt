package unnamed

import android.view.View
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.views.ChoosePropertyDialog

class ChoosePropertyDialogBinder(val dialog: ChoosePropertyDialog,
										 val type: Int) : (Any?) -> Unit {

	override fun invoke(value: Any?) {
		// Type 0 binds the button state, any other type handles the button click
		when (type) {
			// Registers a type 1 binder on the button state, so later clicks take the other branch
			// with the same dialog.
			0 -> {
				(value as ButtonCV.State).onClickListener = ChoosePropertyDialogBinder(dialog, 1)
			}
			else -> {
				// The cast throws if the click value is not a View; the listener is skipped when
				// null.
				value as View
				with(dialog) {
					stateListener?.onPrimaryButtonClick(selectedPropertyType)
				}
			}
		}
	}
}
