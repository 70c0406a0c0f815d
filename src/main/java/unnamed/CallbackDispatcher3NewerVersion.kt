/*
 * Routes one callback by clickId to one of two screen actions. Branch 0 handles the splash
 * screen's token-refresh outcome: a returned message either takes the invalid-token path or is
 * shown as a toast, while no message clears the refresh flag and then runs the splash
 * continuation. Branch 1 applies a checklist toggle to a StageInputChecklistCV.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.dialogs.BottomTenantRoomNumberDialog
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass
import com.weldelin.dabang.models.TenantWaitingListModel
import com.weldelin.dabang.models.UnpaidBillingInvoiceModel
import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity
import com.weldelin.dabang.ui.fragments.billing.UnpaidBillingFragment
import com.weldelin.dabang.ui.fragments.billing.`UnpaidBillingFragment$personalReminder$eventListener$1`
import com.weldelin.dabang.views.createkos.StageInputChecklistCV
import com.weldelin.dabang.views.createkos.StageInputRulesCV
import com.dormelor.pay.trackers.BillingManagementTracker

// Cases of CallbackDispatcher3 that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class CallbackDispatcher3NewerVersion(vararg captured: Any?) {
    fun invoke(vararg args: Any?) {
        // Any clickId other than 0 or 1 falls through and does nothing.
        when (clickId) {
            0 -> {
                val activity = inviteCode as SplashActivity
                val splashActions = adapter as SplashActionsFunction
                val message = p2 as String?

                if (!message.isNullOrEmpty()) {
                    // Only the exact text "invalid token" takes the invalid-token path; any other
                    // message is shown to the user as a toast.
                    if (message == "invalid token") {
                        activity.handleInvalidToken(message)
                    } else {
                        activity.showToast(message ?: "Terjadi kesalahan, mohon coba kembali")
                    }
                } else {
                    // The flag is set to false before splashActions runs, so anything the
                    // continuation reads through AuthenticationClass already sees false.
                    AuthenticationClass.setInitiateRefreshToken(false)
                    splashActions.invoke()
                }
            }
            1 -> {
                val onChecked = inviteCode as Function1<Boolean, Unit>
                val stageInputChecklistCV = adapter as StageInputChecklistCV
                val position = p1 as Int
                val isChecked = p2 as Boolean

                // onChecked always receives true, whatever isChecked holds.
                onChecked.invoke(true)
                stageInputChecklistCV.checklistAdapter?.updateChecklistItems(position, isChecked)
                // Only a check hides the error view; unchecking leaves the view in whatever state
                // it already had.
                if (isChecked) {
                    stageInputChecklistCV.showErrorView(false)
                }
            }
        }
    }
}
