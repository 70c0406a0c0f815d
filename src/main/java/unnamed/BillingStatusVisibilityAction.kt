/*
 * Sets which billing status views on a GPBillingStatusActivity are visible from a nullable flag.
 * The mode given at construction picks which views react.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.ActivityGoldPlusBillingStatusBinding
import com.dormelor.pay.ui.activities.GPBillingStatusActivity

class BillingStatusVisibilityAction(private val activity: GPBillingStatusActivity, private val mode: Int) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        when (mode) {
            // Mode 0 reads the flag as "is empty": false shows the list, true shows the empty
            // view, and null hides both.
            0 -> {
                activity.binding.statusRecyclerView.visibility = if (p1 == false) View.VISIBLE else View.GONE
                activity.binding.emptyComponentView.visibility = if (p1 == true) View.VISIBLE else View.GONE
            }
            else -> {
                activity.binding.billingLoadingView.visibility = if (p1 == true) View.VISIBLE else View.GONE
            }
        }
    }
}
