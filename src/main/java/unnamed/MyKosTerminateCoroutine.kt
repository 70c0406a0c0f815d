/*
 * Starts contract termination from the contract screen. It shows a loader and sends the terminate
 * tracker. When SS Plus is active it shows a confirmation modal, otherwise it opens the terminate
 * page directly. It then hides the loader and pauses.
 */
package unnamed

import com.weldelin.dabang.feature.base.helpers.bindSSPlusTerminateConfirmationDialog
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosContractBinding
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import kotlinx.coroutines.delay

internal class MyKosTerminateCoroutine(
    private val activity: MyKosContractActivity
) {

    /**
     * Read from the activity on every access rather than cached.
     */
    private val bindingActive: ActivityMyKosContractBinding
        get() = activity.binding

    suspend operator fun invoke() {
        with(bindingActive) {
            loadingView.visible()
            activity.sendTerminateTracker()

            // When SS Plus is active, the terminate page opens only from the callback passed to
            // the dialog binder.
            if (activity.viewModel.isSSPlusActive()) {
                val dialog = DefaultModalCV()
                activity.bindSSPlusTerminateConfirmationDialog(dialog) {
                    activity.openTerminatePage()
                }

                dialog.show(activity.supportFragmentManager, "ss_plus_terminate_confirmation")
            } else {
                activity.openTerminatePage()
            }

            // The loader is hidden as soon as the dialog is shown or the page is opened, not after
            // the user answers.
            loadingView.gone()
            // The caller resumes only after this 500 ms pause.
            delay(500)
        }
    }

}
