/*
 * Requests one page of the main property list with the given filters, using a data source built
 * for POST and handing it the live data to report into.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import io.reactivex.disposables.Disposable

public suspend fun fetchPropertyList(
  liveData: MutableLiveData<ApiResponse>,
  filters: FiltersEntity,
  page: Int,
): Disposable? {
  val dataSource: PropertyDataSource = PropertyDataSource(ApiMethod.POST)
  // Each request asks for 20 items; the disposable, which may be null, is returned as the data
  // source gives it.
  return dataSource.getMainListKos(liveData, filters, page, 20)
}
