/*
 * Acts as both the builder of the check-in date settings modal's back-button state and that
 * button's click listener, picking its role from mode. Mode 0 fills a ButtonCV.State, and any
 * other mode dismisses the modal.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.R
import com.weldelin.dabang.feature.bookingstaysetting.ui.modals.OwnerCheckinDateSettingsModalCV
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class CheckinModalBinder : (Any?) -> Unit {
    private val modal: OwnerCheckinDateSettingsModalCV
    private val mode: Int

    constructor(modal: OwnerCheckinDateSettingsModalCV, mode: Int) {
        this.modal = modal
        this.mode = mode
    }

    override fun invoke(p: Any?) {
        if (mode == 0) {
            // Binds the back button; its click dismisses the modal
            val state = p as ButtonCV.State
            state.buttonText = modal.requireContext().getString(R.string.action_back)
            val resources = modal.requireContext().getResources()
            // Uses the dabang_0dp dimension when the modal's context has resources, and otherwise
            // falls back to 0.dp().
            val width = if (resources != null) resources.getDimension(R.dimen.dabang_0dp).toInt() else 0.dp()
            state.buttonWidth = width
            state.buttonType = ButtonCV.ButtonType.TERTIARY
            state.buttonSize = ButtonCV.ButtonSize.LARGE
            // A second instance with mode 1 becomes the click listener, so a click runs the else
            // branch and dismisses the modal.
            state.onClickListener = CheckinModalBinder(modal, 1)
        } else {
            // A click passes a View, and a non-View argument would throw ClassCastException here.
            val p = p as View
            modal.dismiss()
        }
    }
}
