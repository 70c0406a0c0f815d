/*
 * Initialises the fragment by registering observers, then rendering the view, then reloading the
 * view model.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.goldplus.GPFinishPaymentFragment

suspend fun GPFinishPaymentFragment.initAction() {
    registerObserver()
    renderView()
    viewModel.reload()
}
