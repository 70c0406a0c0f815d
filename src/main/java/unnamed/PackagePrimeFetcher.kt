/*
 * Starts a prime-package request by handing the caller's LiveData to a new
 * MamiPrimeRemoteDataSource.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.mamiprime.networks.remoteDataSource.MamiPrimeRemoteDataSource
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import io.reactivex.disposables.Disposable

class PackagePrimeFetcher {

    /**
     * The returned Disposable belongs to the caller, who must dispose it.
     */
    fun fetch(data: MutableLiveData<ApiResponse>): Disposable {
        return MamiPrimeRemoteDataSource().getPackagePrime(data)
    }

}
