/*
 * Sets up the finished-contract form activity in a fixed order: observers, intent processing, view
 * registration, then the initial API call.
 */
package unnamed

import com.weldelin.dabang.ui.activities.FormFinishedContractActivity
import kotlinx.coroutines.CoroutineScope

class FormFinishedContractSetup(private val activity: FormFinishedContractActivity) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.registerObserver()
    with(activity) {
      viewModel.processIntent(intent)
      registerView()
      viewModel.callInitialAPI()
    }
  }
}
