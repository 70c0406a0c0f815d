/*
 * Runs one of two actions for the payment status screen by kind: 0 sets up the status list's
 * linear layout adapter and returns its result, and any other kind goes back.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.dormelor.pay.ui.activities.StatusPaymentActivity

internal class StatusPaymentCallback(
    private val activity: StatusPaymentActivity,
    private val kind: Int,
): Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {

            0 -> {
                activity.binding.statusRecyclerView.linearLayoutAdapter(activity)
            }

            else -> {
                activity.onBackPressed()
            }
        }
    }
}
