/*
 * Callback for GoldPlusPeriodActivity whose action is fixed by the count given at construction:
 * zero triggers back navigation, and any other value applies linearLayoutAdapter to the period
 * recycler view.
 */
package unnamed

import com.weldelin.dabang.feature.goldplus.databinding.ActivityGoldPlusPeriodBinding
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

public class GoldPlusPeriodActions : Function0<Any?> {
    val FUNC_ARG_COUNT: Int
    val activity: GoldPlusPeriodActivity

    constructor(activity: GoldPlusPeriodActivity, argCount: Int) {
        this.FUNC_ARG_COUNT = argCount
        this.activity = activity
    }

    override fun invoke(): Any? {
        // Any nonzero count, for example 1 or 2, takes this branch.
        if (FUNC_ARG_COUNT != 0) {
            // The binding is read from the activity on every call, not captured at construction.
            var binding: ActivityGoldPlusPeriodBinding = activity.binding
            return binding.gpPeriodRecyclerView.linearLayoutAdapter(activity)
        } else {
            activity.onBackPressed()
            // Returning Unit gives both branches a value for the Any? result.
            return Unit
        }
    }
}
