/*
 * Runs the history screen's setup in a fixed order: click listeners first, then the view model
 * processes the launch intent, then setDataToUI and renderView.
 */
package unnamed

import com.weldelin.dabang.ui.activities.FilterTransactionHistoryActivity
import kotlinx.coroutines.CoroutineScope

class FilterHistoryInitLambda(val activity: FilterTransactionHistoryActivity) {
  suspend fun invoke(scope: CoroutineScope) { 
    activity.setupClickListener()
    activity.viewModel.process(activity.intent)
    activity.setDataToUI()
    activity.renderView()
  }

}
