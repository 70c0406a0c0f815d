/*
 * Wraps the home banner request as a suspend function. Each call builds a new MainDataSource,
 * passes it the given live data and returns the resulting disposable to the caller.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import io.reactivex.disposables.Disposable

class HomeBannerLoader : suspend (MutableLiveData<ApiResponse>) -> Disposable {

    override suspend fun invoke(data: MutableLiveData<ApiResponse>): Disposable {
        return MainDataSource().loadHomeBanner(data)
    }
}
