/*
 * Runs the property data source with the given live data and returns the Rx disposable the source
 * hands back, which the caller can dispose to stop the work.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import io.reactivex.disposables.Disposable

class PropertyFetchCoroutine2(
    private val source: PropertyDataSource,
    private val liveData: MutableLiveData<ApiResponse>
) {
    suspend operator fun invoke(): Disposable {
        return source.execute(liveData)
    }
}
