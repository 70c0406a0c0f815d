/*
 * Launches the activity argument's class from the owner dashboard, with extras built from a single
 * string, either as a plain start or as a start for a result.
 */
package unnamed

import android.app.Activity
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity

// The constructor used decides the launch: mode 0 starts the activity, any other mode starts it for a result.
private class DashboardOwnerLauncher private constructor(
    private val mode: Int,
    private val dashboardActivity: DashboardOwnerActivity,
    private val iconText: String
) : (Activity) -> Unit {

    /**
     * Selects mode 0, where the string is sent as the contract id and the accept-contract-flow
     * flag is set to true.
     */
    constructor(dashboardActivity: DashboardOwnerActivity, iconText: String) : this(0, dashboardActivity, iconText)

    /**
     * The swapped parameter order is what tells this constructor apart from the other one; it
     * selects mode 1, where the string becomes the redirection source.
     */
    constructor(iconText: String, dashboardActivity: DashboardOwnerActivity) : this(1, dashboardActivity, iconText)

    override fun invoke(it: Activity) {
        when (mode) {
            // The target class is the runtime class of the activity passed to invoke, not a fixed
            // screen; the result path uses request code 9999.
            0 -> dashboardActivity.launchActivity(
                it::class,
                mapOf(
                    "feature_manage_contract_extra_contract_id" to iconText,
                    "feature_manage_contract_extra_from_accept_contract_flow" to true
                )
            )
            else -> dashboardActivity.launchActivityForResult(
                it::class,
                9999,
                mapOf("extra_redirection_source" to iconText)
            )
        }
    }
}
