/*
 * Dispatches one of five actions on the bill screen, chosen by kind: reloading booking status
 * filters, or forwarding empty-state and alert states to the activity. The argument is cast
 * without a check, so a wrong type for the kind throws ClassCastException.
 */
package unnamed

import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillActivity
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV

class MyKosBillActionHandler2(private val activity: MyKosBillActivity, private val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 ignores the argument and always passes true.
                activity.viewModel.loadFilterStatusBooking(true)
            }
            1 -> {
                // Only a filter whose value equals the unpaid-bill label passes true; any other
                // value, including null, passes false.
                if ((it as FilterModel).value == activity.getString(R.string.feature_my_kos_label_unpaid_bill)) {
                    activity.viewModel.loadFilterStatusBooking(true)
                } else {
                    activity.viewModel.loadFilterStatusBooking(false)
                }
            }
            2 -> {
                activity.getErrorEmptyState(it as EmptyStateCV.State)
            }
            3 -> {
                activity.getEmptyComponentState(it as EmptyStateCV.State)
            }
            else -> {
                activity.setAlertCVState(it as AlertCV.State)
            }
        }
    }
}
