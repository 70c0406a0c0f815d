/*
 * Runs one of two HistoryPointActivity actions by mode. Mode 0 performs back navigation. Any other
 * mode loads the view model's current page unless isLoading is true or null.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointActivity

class HistoryPointAction(val activity: HistoryPointActivity, val mode: Int) : () -> Unit {

    override fun invoke() {
        dispatchInvoke()
    }

    private fun dispatchInvoke(): Any {
        if (mode != 0) {
            if (activity.viewModel.isLoading.value == false) {
                activity.viewModel.loadHistoryPoint(activity.viewModel.page)
            }
            return Unit
        }
        activity.onBackPressed()
        return Unit
    }
}
