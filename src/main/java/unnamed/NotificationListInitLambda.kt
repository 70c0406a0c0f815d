/*
 * Sets up the fragment in order: the adapter comes before the recycler view, and observers are
 * registered before loadData so they can see what the load produces.
 */
package unnamed

import com.dormelor.pay.ui.fragments.NotificationListMamipayFragment
import kotlinx.coroutines.CoroutineScope

internal class NotificationListInitLambda(private val fragment: NotificationListMamipayFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.setupAdapter()
        fragment.setRecyclerView()
        fragment.registerObserver()
        fragment.loadData()
    }
}
