/*
 * Suspending callback that asks a POST-configured PropertyDataSource for clustered property
 * listings, passing the caller's LiveData with the stored filters, zoom level and limit, and
 * returning whatever Disposable that call gives back.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import io.reactivex.disposables.Disposable

class ClusterListCoroutine(val filterProperty: FiltersEntity, val zoomLevel: Int, val limit: Int) :
    suspend (MutableLiveData<ApiResponse>) -> Disposable? {
    /**
     * A new data source is built on each call.
     */
    override suspend fun invoke(p1: MutableLiveData<ApiResponse>): Disposable? = PropertyDataSource(ApiMethod.POST).getClusterListProperty(
        p1,
        filterProperty,
        zoomLevel,
        limit
    )
}
