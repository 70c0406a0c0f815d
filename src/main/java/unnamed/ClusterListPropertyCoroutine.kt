/*
 * Suspending wrapper that runs the view model's cluster property list call.
 */
package unnamed

import com.weldelin.dabang.viewModels.property.PropertyListViewModel

suspend fun PropertyListViewModel.clusterListPropertyCoroutine() {
    callClusterListProperty()
}
