/*
 * Runs the setup steps of the GP statistic expanding screen. It hands the launch intent to the
 * view model and sets up the next, cancel and illustration views. It then shows the expiry date
 * followed by a period and sends the exit-GP tracking event with the view model's package.
 */
package unnamed

import com.weldelin.dabang.trackers.ExitGPTracker
import com.weldelin.dabang.ui.activities.GPStatisticExpandingActivity

class GPStatisticExpandingInitCoroutine(private val activity: GPStatisticExpandingActivity) {
    fun execute(){
        activity.run {
            viewModel.processIntentOffering(intent)
            setNextButton()
            setCancelButton()
            setIllustration()
            binding.endDateTextView.text = viewModel.expiryDate + "."
            ExitGPTracker.trackingExitGP(this, null, viewModel.gpPackage, "[Owner] GP Expired Reminder Payment Suggestion Visited" )
        }

    }
}
