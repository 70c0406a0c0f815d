/*
 * Runs the transaction screen's setup in a fixed order: the title bar and observers first, then
 * the view model processes the launch intent, then the divider, button and edit views are set up.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeTransactionActivity

class PrimeTransactionSetup(private val activity: PrimeTransactionActivity) {

    fun setup() {
        activity.run {
            setupTitleNavBar()
            registerObserver()
            viewModel.processIntent(intent)
            setupDivider()
            setupButtonCV()
            setupEdit()
        }
    }
}
