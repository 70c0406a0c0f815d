/*
 * Sets up the transaction history screen in order: observers, view, click listeners, and then the
 * activity's intent goes to the view model.
 */
package unnamed

import com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity
import kotlinx.coroutines.CoroutineScope

class DetailTransactionHistoryInit(
    private val activity: DetailTransactionHistoryActivity
) {
    
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.registerObserver()
        activity.renderView()
        activity.setupClickListener()
        // Runs last, so the observers are already registered when processing starts.
        activity.viewModel.process(activity.intent)
    }
}
