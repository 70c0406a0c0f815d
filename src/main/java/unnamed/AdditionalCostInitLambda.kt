/*
 * Initializes the additional cost screen: intent processing, then rendering, then observer
 * registration.
 */
package unnamed

import com.weldelin.dabang.feature.managecontract.ui.activities.AdditionalCostActivity

fun AdditionalCostActivity.initAdditionalCost() {
    viewModel.intentProcess(intent)
    renderView()
    registerObserver()
}
