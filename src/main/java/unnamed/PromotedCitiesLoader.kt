/*
 * Creates a new MainDataSource, calls loadPromotedCities with the given LiveData, and returns the
 * Disposable from that call.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import io.reactivex.disposables.Disposable

suspend fun promotedCitiesLoader(data: MutableLiveData<ApiResponse>): Disposable {
    val repo = MainDataSource()
    return repo.loadPromotedCities(data)
}
