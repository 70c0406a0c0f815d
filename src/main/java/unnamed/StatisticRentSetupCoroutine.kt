/*
 * Coroutine body that sets up the activity's buttons and illustration, has the view model process
 * the launching intent, and only then binds the price text.
 */
package unnamed

import com.weldelin.dabang.ui.activities.GPStatisticRentActivity
import kotlinx.coroutines.CoroutineScope

class StatisticRentSetupCoroutine(@JvmField val activity: GPStatisticRentActivity) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      activity.setNextButton()
      activity.setCancelButton()
      activity.setIllustration()
      activity.viewModel.processIntentKosAroundPage(activity.intent)
      activity.bindPriceTextView()
   }
}
