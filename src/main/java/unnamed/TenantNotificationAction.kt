/*
 * Runs one of two actions on the activity passed in, chosen by kind when the object is built.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.TenantNotificationActivity

/** Ações de TenantNotificationActivity: voltar ou obter o DabangApp. */
class TenantNotificationAction(private val activity: TenantNotificationActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // kind 0 triggers back navigation and returns that call's result.
            0 -> {
                val tenantBookingActivityModel = activity
                run { tenantBookingActivityModel.onBackPressed() }
            }
            else -> {
                // Any other kind returns the activity's application cast to DabangApp; the cast
                // throws if the application has another type.
                val tenantBookingActivityModel = activity
                run {
                    tenantBookingActivityModel.application as DabangApp
                }
            }
        }
}
