/*
 * Coroutine body that only calls the held view model's main property-list method; the passed scope
 * goes unused.
 */
package unnamed

import com.weldelin.dabang.viewModels.property.PropertyListViewModel
import kotlinx.coroutines.CoroutineScope

class CallMainListPropertyLambda(
    private val viewModel: PropertyListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.callMainListProperty()
    }
}
