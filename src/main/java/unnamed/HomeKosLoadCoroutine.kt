/*
 * Wraps a home kos request as a suspend function. Given a LiveData, it creates a MainDataSource
 * for the POST method and calls loadHomeKos with that LiveData and the entity stored at
 * construction. It returns the Rx Disposable that call produces.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import io.reactivex.disposables.Disposable

class HomeKosLoadCoroutine(private val entity: ListHomeKosPostEntity) : suspend (MutableLiveData<ApiResponse>) -> Disposable {
  /**
   * A new MainDataSource is created on every invocation, so no data source object is reused
   * between calls.
   */
  override suspend fun invoke(liveData: MutableLiveData<ApiResponse>): Disposable = MainDataSource(ApiMethod.POST).loadHomeKos(liveData, entity)
}
