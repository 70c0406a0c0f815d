/*
 * Calls the view model's TNC load, then sets up observer, toolbar, listeners and tracking, in that
 * order.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.MamipointTncActivity

suspend fun MamipointTncActivity.load(){
    viewModel.loadMamipointTNC()

    observeMamipointTNC()
    setToolbar()
    setListener()
    trackingMamipointTNC()
}
