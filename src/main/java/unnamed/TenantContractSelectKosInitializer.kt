/*
 * Starts the Kos selection screen by observing loading, reading the intent, setting up the
 * toolbar, scrolling and observers, then loading with argument 0.
 */
package unnamed

import com.dormelor.pay.ui.activities.TenantContractSelectKosActivity

suspend fun TenantContractSelectKosActivity.initializeTenantContractSelectKos() {
    viewModel.isLoading.observe(this, ObserverAdapter { ViewActionDispatcher(this, 17)(it) })
    viewModel.processIntent(intent)
    setupToolbar()
    setupListScrollListener()
    registerObservers()
    viewModel.loadKosList(0)
}
