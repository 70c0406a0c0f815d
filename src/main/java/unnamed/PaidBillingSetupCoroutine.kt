/*
 * Registers observers, renders the view, then passes the fragment arguments to the view model, in
 * that order.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.billing.PaidBillingFragment

suspend fun PaidBillingFragment.setupPaidBilling() {
    registerObserver()
    renderView()
    viewModel.processArgument(arguments)
}
