/*
 * Launches an activity of the passed activity's class from the waiting-list screen, adding the
 * tenant id and the redirection source as extras.
 */
package unnamed

import android.app.Activity
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity

class TenantsWaitingListLaunchAction(private val activity: TenantsWaitingListActivity, private val tenantId: Long) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        // The parameter shadows the field: this.activity does the launch, and activity::class only
        // names the target.
        this.activity.launchActivity(activity::class, mapOf("tenant_id_extra" to tenantId, "tenat_background_extra_redirection" to this.activity.viewModel.getDeeplinkRedirectionSource()))
    }
}
