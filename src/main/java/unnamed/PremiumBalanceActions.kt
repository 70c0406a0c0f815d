/*
 * Gives the premium balance form two deferred actions, chosen by kind. Kind 0 calls the activity's
 * back press, and any other kind attaches a linear layout adapter to the balance owner list and
 * returns its result.
 */
package unnamed

import com.weldelin.dabang.PremiumBalanceFormActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class PremiumBalanceActions(
        private val activity: PremiumBalanceFormActivity,
        private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // onBackPressed returns Unit, so this branch returns Unit.
                return activity.onBackPressed()
            }
            else -> {
                return activity.binding.balanceOwnerRecyclerView
                        .linearLayoutAdapter(activity)
            }
        }
    }
}
