/*
 * Shows or hides an activity's loading view when an observed value changes, and uniqueId picks how
 * that value is combined with view-model flags.
 */
package unnamed

import android.view.View
import com.dormelor.pay.ui.activities.AddTenantSequencesActivity

class LoadingVisibilityHandler(
    private val activity: AddTenantSequencesActivity,
    private val uniqueId: Int
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (uniqueId) {
            // Visible only when data is true and isShimmering holds false; a null isShimmering
            // hides the view.
            0 -> {
                activity.binding.loadingView.visibility = if (data == true &&
                    activity.viewModel.isShimmering.value == false
                ) View.VISIBLE else View.GONE
            }

            else -> {
                activity.binding.loadingView.visibility = if (activity.viewModel.isLoading.value == true &&
                    data == false
                ) View.VISIBLE else View.GONE
            }
        }
    }
}
