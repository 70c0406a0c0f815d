/*
 * Captures a filter, page and limit, then on fetch creates a POST-configured PropertyDataSource
 * and passes them, with the caller's LiveData, to getMainListKos, returning its Disposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import io.reactivex.disposables.Disposable

class PropertyListFetcher(filter: FiltersEntity, page: Int, limit: Int) {
    val filter = filter
    val page = page
    val limit = limit

    /**
     * A new data source is built on every call; nothing is kept between fetches.
     */
    suspend fun fetch(responseResult: MutableLiveData<ApiResponse>): Disposable? =
        PropertyDataSource(ApiMethod.POST).getMainListKos(responseResult, filter, page, limit)
}
