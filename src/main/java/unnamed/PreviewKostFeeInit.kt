/*
 * Runs the fee preview screen's start-up steps in order: observers are registered and views set up
 * before the view model processes the launch intent.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostFeeActivity

class PreviewKostFeeInit(private val activity: PreviewKostFeeActivity) {

    fun setup() {
        activity.run {
            registerObserver()
            setupView()
            viewModel.processIntent(intent)
        }
    }
}
