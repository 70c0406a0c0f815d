/*
 * Suspend block that calls the property list view model's callMainListProperty when it runs. The
 * coroutine scope passed in is not used.
 */
package unnamed

import com.weldelin.dabang.viewModels.property.PropertyListViewModel
import kotlinx.coroutines.CoroutineScope

class PropertyListLoadCoroutine(
    private val propertyListViewModel: PropertyListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        propertyListViewModel.callMainListProperty()
    }

}
