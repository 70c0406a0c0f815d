/*
 * Handles two binding callbacks for TnCAgreementDialog, chosen by type. Type 0 sets the close
 * listener of a close-nav-bar state to an ActionRunner2 built from the dialog. Any other type
 * treats the value as the clicked View and calls the dialog state's primary-button handler, doing
 * nothing when the state is null.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.tenant.background.checker.ui.dialog.TnCAgreementDialog
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV

@Suppress("ClassName")
internal class TnCAgreementBindingListener(
    private val dialog: TnCAgreementDialog,
    private val type: Int
): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val view = value as CloseNavBarCV.State
                view.onCloseListener = ActionRunner2(dialog, 22)
            }
            else -> {
                value as View
                dialog.state?.onPrimaryButtonClick()
            }
        }
    }
}
