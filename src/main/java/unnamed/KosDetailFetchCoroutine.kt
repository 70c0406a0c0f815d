/*
 * Asks a new PropertyDataSource for kos detail, passing the LiveData and slug through, and returns
 * the Disposable it gives back.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import io.reactivex.disposables.Disposable

suspend fun fetchKosDetail(
    data: MutableLiveData<ApiResponse>,
    kosSlug: Int
): Disposable {
    val response = PropertyDataSource().getDetailKos(data, kosSlug)
    return response
}
