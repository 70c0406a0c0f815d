/*
 * Sets up the transaction history screen in order. Observers and the view come first, then the
 * view model processes the intent and loads data from the adapter's current item count, and
 * finally the filter button gets a listener.
 */
package unnamed

import com.weldelin.dabang.ui.activities.TransactionHistoryActivity

import kotlinx.coroutines.CoroutineScope

class TransactionHistoryInitializer(val activity: TransactionHistoryActivity) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.registerObserver()
        activity.renderView()
        activity.viewModel.process(activity.intent)
        activity.viewModel.loadData(activity.adapter.itemCount)
        activity.binding.filterButton.setOnClickListener(SwitchClickListener(activity, 3))
    }
}
