/*
 * Starts loading termination reasons and hands the given LiveData to the data source. It returns
 * the resulting Disposable to the caller.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.ContractDataSource
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import io.reactivex.disposables.Disposable

class TerminateReasonLoaderCoroutine : suspend (MutableLiveData<ApiResponse>) -> Disposable {
    /**
     * A new ContractDataSource is created on every invocation, and none is kept between calls.
     */
    override suspend fun invoke(p1: MutableLiveData<ApiResponse>): Disposable =
        ContractDataSource().loadTerminateReason(p1)
}
