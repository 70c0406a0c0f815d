/*
 * Observes LiveData for the Gold Plus guide screen, and a type code fixed at construction picks
 * how each value is handled. Code 0 toggles loading, code 1 sends a non-null response to the view
 * model, and any other code rebuilds the guide list from the response data.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.responses.OwnerGoldPlusGuideResponse
import com.weldelin.dabang.ui.activities.OwnerGoldPlusGuideActivity

class OwnerGoldPlusGuideObserver(
    private val activity: OwnerGoldPlusGuideActivity,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> (value as Boolean).let {
                activity.binding.loadingView.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
            1 -> (value as ApiResponse?)?.let {
                activity.viewModel.handleGoldPlusGuideResponse(it)
            }
            else -> (value as OwnerGoldPlusGuideResponse?)?.data?.let {
                // Existing guide views are cleared first so that a repeated emission does not add
                // duplicates.
                activity.binding.goldPlusGuideLinearLayout.removeAllViews()
                it.forEach {
                    // Each item is posted to the layout's queue and added later, in the same order
                    // as the list.
                    activity.binding.goldPlusGuideLinearLayout.post {
                        activity.addContentView(it)
                    }
                }
            }
        }
    }
}
