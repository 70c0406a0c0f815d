/*
 * Lets one callback class serve several hooks of ActivationBookingKostListActivity: invoke
 * branches on caseId, casts its untyped argument to the type that branch expects, and updates the
 * activity's views, a session flag or an alert state.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.ActivationBookingKostListActivity

// caseId selects which of the activity's callbacks this instance runs
class ActivationBookingStateBinder(
    private val activity: ActivationBookingKostListActivity,
    private val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // Null counts as false, so both loading views hide unless the value is true.
                val it = p1 as Boolean?
                activity.binding.notActiveLoadingView.isVisible = it == true
                activity.binding.isWaitingLoadingView.isVisible = it == true
                return
            }
            1 -> {
                val it = p1 as View
                // The View argument is not used; the flag is cleared before the registration
                // screen is launched by class name with extra_is_back_to_home set to true.
                MamiPaySession.isGoldPlusEntryPoint = false
                activity.launchReflectionActivity(
                    "com.weldelin.dabang.ui.activities.GoldPlusRegistrationStepActivity",
                    mapOf("extra_is_back_to_home" to true))
                return
            }
            2 -> {
                // Unlike case 3, null leaves the see-more view unchanged instead of hiding it.
                p1 as Boolean?
                p1?.let {
                    activity.binding.seeMoreNotActiveView.isVisible = it
                }
                return
            }
            3 -> {
                val it = p1 as Boolean?
                activity.binding.seeMoreWaitingBtnView.isVisible = it == true
                return
            }
            else -> {
                (p1 as AlertCV.State).apply {
                    // Any other caseId, e.g. 4, lands here; an argument that is not an
                    // AlertCV.State makes the cast throw.
                    alertTypeSize = AlertTypeSize.LARGE
                    alertType = AlertType.INFO_ALERT
                    isAlertCloseIconVisible = false
                    alertTitle = activity.getString(R.string.msg_info)
                    alertDescription = activity.getString(R.string.msg_bbk_terms_and_conditions)
                    alertButtonText = activity.getString(R.string.msg_see_terms_and_conditions)
                    // The button listener is built on the same activity with case 0.
                    onAlertButtonClickListener = ActivationBackListener(activity, 0)
                }
                return
            }
        }
    }
}
