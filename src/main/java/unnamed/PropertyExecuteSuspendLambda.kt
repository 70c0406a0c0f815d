/*
 * Wraps PropertyDataSource.execute as a suspend lambda over a CoroutineScope. Invoking it ignores
 * the scope and returns the Disposable from execute with the stored LiveData.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope

class PropertyExecuteSuspendLambda(
    val dataSource: PropertyDataSource,
    val liveData: MutableLiveData<ApiResponse>
) : suspend (CoroutineScope) -> Disposable {
    override suspend fun invoke(scope: CoroutineScope): Disposable {
        return dataSource.execute(liveData)
    }
}
