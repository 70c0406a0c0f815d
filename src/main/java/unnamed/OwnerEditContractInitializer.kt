/*
 * Registers observers and renders the view before the view model processes the intent and loads
 * the contract, so their results reach observers.
 */
package unnamed

import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerEditContractActivity

fun OwnerEditContractActivity.initializeOwnerEditContract() {
    registerObserver()
    renderView()
    viewModel.processIntent(intent)
    viewModel.loadDetailContract()
}
