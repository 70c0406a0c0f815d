/*
 * Suspend setup step for the waiting payment fragment: it registers observers, renders the view,
 * then asks the view model to reload.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.goldplus.GPWaitingPaymentFragment
import kotlinx.coroutines.CoroutineScope

class GPWaitingPaymentSetup(private val fragment: GPWaitingPaymentFragment) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    fragment.registerObserver()
    fragment.renderView()
    fragment.viewModel.reload()
  }
}
