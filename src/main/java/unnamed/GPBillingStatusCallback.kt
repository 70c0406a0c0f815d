/*
 * Action 0 calls linearLayoutAdapter on the status list and returns its result, or null when the
 * view is absent. Any other action triggers back navigation and returns Unit.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.dormelor.pay.ui.activities.GPBillingStatusActivity

class GPBillingStatusCallback(private val context: GPBillingStatusActivity, private val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                return context.binding.statusRecyclerView?.linearLayoutAdapter(context)
            }
            else -> {
                context.onBackPressed()
                return Unit
            }
        }
    }
}
