/*
 * Routes callbacks from the terms-and-condition screen by type. It forwards a post response to the
 * view model, closes the screen with RESULT_OK once an agreement response has a timestamp, wires
 * the close button, and on click posts the privacy policy agreement. Each branch casts the
 * argument to the type its caller sends, so a mismatched type throws ClassCastException.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.view.View
import com.weldelin.dabang.feature.tenant.background.checker.models.TncAgreementModel
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.TncAgreementResponse
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV
import com.weldelin.dabang.ui.activities.TermAndConditionActivity

// type selects the bound callback: 0 post response, 1 agreement response, 2 nav bar, otherwise the agree click
internal class TermAndConditionBinder(
    val activity: TermAndConditionActivity,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val data = p1 as ApiResponse?
                data?.let {
                    activity.viewModel.handlePostTncLegalCompliance(it)
                }
            }
            1 -> {
                val data = p1 as TncAgreementResponse?
                if (data?.timestamp != null) {
                    // The result is set before finish so that the calling screen receives
                    // RESULT_OK.
                    activity.setResult(RESULT_OK)
                    activity.finish()
                }
            }
            2 -> {
                val closeNavState = p1 as CloseNavBarCV.State
                // The close listener is an ActionRunner2 built from this activity and 20.
                closeNavState.onCloseListener = ActionRunner2(activity, 20)
            }
            else -> {
                val view = p1 as View
                activity.viewModel.postTncLegalCompliance(
                    if (DormeLorSession.isLoggedInUser) TncAgreementModel("tenant_privacy_policy") else TncAgreementModel(
                        "owner_privacy_policy"
                    )
                )
            }
        }
    }
}
