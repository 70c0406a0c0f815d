/*
 * Requests one page of apartment project listings through a POST data source, passing the stored
 * filters, sort option, keyword and page.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource

import io.reactivex.disposables.Disposable

class ApartmentProjectListLoader(
  private val filters: FiltersEntity,
  private val sortOption: Int,
  private val keyword: String,
  private val page: Int
) {
  /**
   * Results reach the caller through data; the returned Disposable, possibly null, lets the caller
   * cancel the request.
   */
  suspend operator fun invoke(data: MutableLiveData<ApiResponse>): Disposable? {
    return PropertyDataSource(ApiMethod.POST).getMainListApartmentProject(
      data,
      filters,
      sortOption,
      keyword,
      page,
      20,
    )
  }
}
