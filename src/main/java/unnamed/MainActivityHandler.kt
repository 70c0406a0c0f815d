/*
 * Acts as one of MainActivity's observers or click callbacks, chosen by index when the instance is
 * built. Indexes 0 to 4 receive LiveData values: location, the terms-compliance response, the
 * agreement response, loading and no-content. Indexes 5, 7 and 8 handle clicks, and 6 configures
 * the verification modal. Any other index receives a name. Some branches build new instances to
 * chain callbacks. The no-connection modal's click goes to index 5, and the verification modal's
 * button goes to index 8.
 */
package unnamed

import android.content.Intent
import android.location.Location
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.VerificationAccountActivity
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.TncAgreementResponse
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.ErrorModalTemplate
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.TermAndConditionActivity

class MainActivityHandler(
    private val activity: MainActivity,
    private val index: Int
): Function1<Any?, Unit> {

    // index picks which observer or click callback this instance acts as
    override fun invoke(it: Any?) {
        when(index) {
            0 -> {
                // A null location is stored as-is, clearing the previous value.
                val location = it as Location?
                activity.viewModel.userLocation.value = location
            }
            1 -> {
                val response = it as ApiResponse?
                response?.let {
                    activity.viewModel.handleTncLegalComplienceResponse(it)
                }
            }
            2 -> {
                val response = it as TncAgreementResponse?
                response?.let {
                    // The timestamp is saved for every non-null response, before the check. It is
                    // updated even when the terms page is not opened.
                    DormeLorSession.tenantAgreementTimeStamp = System.currentTimeMillis()
                    // Only a response without a timestamp opens the terms page, through the
                    // activity's result launcher.
                    if (it.timestamp == null)
                        activity.activityResultLauncher.launch(Intent(activity, TermAndConditionActivity::class.java))
                }
            }
            3 -> {
                val loading = it as Boolean?
                loading?.let {
                    // A null loading value leaves the view's visibility unchanged.
                    activity.binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            4 -> {
                val noContent = it as Boolean?
                if (noContent == true && !activity.isFinishing) {
                    ErrorModalTemplate
                        .noConnection(MainActivityHandler(activity, 5))
                        .show(
                            activity.supportFragmentManager,
                            "tag_no_connection"
                        )
                }
            }
            5 -> {
                val view = it as View
                // Tapping the no-connection modal restarts from the splash screen.
                activity.launchActivity(SplashActivity::class, null, null, true)
            }
            6 -> {
                val state = it as DefaultModalCV.State
                state.titleMaxLines = 2
                // A null flag counts as not rejected, so the success illustration and text are
                // shown.
                if (activity.viewModel.isVerificationRejected == true) {
                    state.subtitle = activity.getString(R.string.msg_verification_id_rejected)
                    state.illustration = Illustration.VERIFICATION_FAILED
                }
                else {
                    state.illustration = Illustration.VERIFICATION_SUCCESS
                    state.subtitle = activity.getString(R.string.msg_verification_id_verified)
                }
                state.rightButtonText = activity.getString(com.weldelin.dabang.core.R.string.title_oke)
                state.isCancelable = true
                // The OK button goes to index 8, which reads the same rejection flag.
                state.rightButtonOnClickListener = MainActivityHandler(activity, 8)
            }
            7 -> {
                val view = it as View
                // Clearing the name posts null. If the else branch observes this value, it ignores
                // null.
                activity.viewModel.terminateKosName.value = null
            }
            8 -> {
                val view = it as View

                // A rejected verification leads to the verification screen. In either case the
                // modal is then dismissed.
                if (activity.viewModel.isVerificationRejected == true) {
                    VerificationAccountActivity.startActivity(activity)
                }
                activity.modalView?.dismiss()
            }
            else -> {
                // The else branch covers index 9 and above. A null name is ignored.
                val kosName = it as String?
                kosName?.let {
                    activity.validateOpenLoginPage(it)
                }
            }
        }
    }
}
