/*
 * Coroutine body that only reloads the view model's expanded kos cluster result, passing null; the
 * scope goes unused.
 */
package unnamed

import com.weldelin.dabang.viewModels.property.PropertyListViewModel
import kotlinx.coroutines.CoroutineScope

class LoadClusterExpandedKosLambda(
    private val viewModel: PropertyListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadClusterExpandedKosResult(null)
    }
}
