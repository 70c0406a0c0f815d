/*
 * Sets up the fragment in order: observers first, then the view, then argument processing.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.billing.UnpaidBillingFragment

suspend fun UnpaidBillingFragment.UnpaidBillingSetupCoroutine() {
    registerObserver()
    renderView()
    viewModel.processArgument(arguments)
}
