/*
 * Suspend block that does nothing but call callClusterListProperty on the given view model, and
 * ignores the scope it receives.
 */
package unnamed

import com.weldelin.dabang.viewModels.property.PropertyListViewModel
import kotlinx.coroutines.CoroutineScope

class PropertyListClusterCoroutine(
    private val model: PropertyListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.callClusterListProperty()
    }

}
