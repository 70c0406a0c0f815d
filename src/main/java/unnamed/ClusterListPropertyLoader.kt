/*
 * Asks for one page of cluster listing properties matching the given filters, through a data
 * source built for POST. The caller's live data is handed to it, and the returned Disposable,
 * which may be null, is passed back.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import io.reactivex.disposables.Disposable

class ClusterListPropertyLoader(
  private val filters: FiltersEntity,
  private val page: Int
) {
  suspend public operator fun invoke(liveData: MutableLiveData<ApiResponse>): Disposable? {
    // A new data source is built on each call, and its last argument is always 20.
    return PropertyDataSource(ApiMethod.POST).getClusterListProperty(liveData, filters,
        page, 20)
  }
}
