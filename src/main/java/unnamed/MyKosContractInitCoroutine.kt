/*
 * Prepares the view and observers before the contract API call, so its results are observed.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity

suspend fun MyKosContractActivity.MyKosContractInitCoroutine() {
    viewModel.processIntent(intent)
    renderView()
    registerObserver()
    viewModel.callContractApi()
}
