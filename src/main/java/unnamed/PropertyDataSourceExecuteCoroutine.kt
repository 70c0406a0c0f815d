/*
 * Suspending body that passes the given LiveData to the property data source's execute call. It
 * returns the resulting Disposable, which the caller must keep in order to dispose the
 * subscription.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope

class PropertyDataSourceExecuteCoroutine(private val source: PropertyDataSource, private val data: MutableLiveData<ApiResponse>): suspend (CoroutineScope) -> Disposable {
    override suspend fun invoke(scope: CoroutineScope): Disposable = source.execute(data)
}
