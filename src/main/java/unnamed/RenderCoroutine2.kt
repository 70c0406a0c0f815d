/*
 * Starts the billing screen. A loading observer is attached first. Deep-link launches are then
 * routed by login state, while normal launches set up billing directly.
 */
package unnamed

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.billing.BillingActivity
import com.weldelin.dabang.viewModels.billing.BillingViewModel
import kotlinx.coroutines.CoroutineScope

class RenderCoroutine2(
  private val activity: BillingActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val viewModel = activity.viewModel as BillingViewModel
    viewModel.isLoading().observe(activity, ValueCallbackObserverAdapter(BillingCallback(activity, 6)))
    if (activity.isFromDeepLink) {
      // Owners get the billing screen, and the early return skips the user and login routing
      // below.
      if (DormeLorSession.isLoggedInOwner) {
        activity.setupBillingActivity()
        return
      }
      // Non-owners who are logged in go to the main activity, and anyone else goes to login.
      if (DormeLorSession.isLoggedInUser) {
        activity.openMainActivity()
      } else {
        activity.openLoginPage()
      }
    } else {
      activity.setupBillingActivity()
    }
  }
}
