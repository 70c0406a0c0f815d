/*
 * Runs the fragment's setup as a suspend step, ignoring the scope: observers are registered first,
 * then the adapter, recycler view and swipe refresh are prepared.
 */
package unnamed

import com.dormelor.pay.ui.fragments.AddTenantSelectKosFragment
import kotlinx.coroutines.CoroutineScope

class AddTenantSelectKosSetup(private val fragment: AddTenantSelectKosFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.registerObservers()
        fragment.setupAdapter()
        fragment.setupRecyclerView()
        fragment.setupSwipeRefresh()
    }
}
