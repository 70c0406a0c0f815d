/*
 * Shows the loading view and sends the finished tracker. When SS Plus is active, it shows a
 * confirmation modal before the finish-contract page opens; otherwise it opens that page directly.
 * The loading view is then hidden, and the function suspends for 500 ms.
 */
package unnamed

import com.weldelin.dabang.feature.base.helpers.bindSSPlusTerminateConfirmationDialog
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import kotlinx.coroutines.delay

private suspend fun myKosBillDetailSSPlusCheck(
    activity: MyKosBillDetailActivity,
) {
    val binding = activity.binding

    binding.loadingView.visible()
    activity.sendFinishedTracker()

    if (activity.viewModel.isSSPlusActive()) {
        val cv = DefaultModalCV()
        // The modal's action is openFinishContractPage, so both branches lead to the same page.
        activity.bindSSPlusTerminateConfirmationDialog(
            cv,
            activity::openFinishContractPage,
        )

        cv.show(activity.supportFragmentManager, "ss_plus_terminate_confirmation")
    } else {
        activity.openFinishContractPage()
    }

    binding.loadingView.gone()


    delay(500)
}
