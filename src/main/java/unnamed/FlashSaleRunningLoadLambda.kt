/*
 * A suspend function object that makes a new MainDataSource on each call and returns the
 * Disposable from loadFlashSaleRunning, which the caller can dispose.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import io.reactivex.disposables.Disposable

class FlashSaleRunningLoadLambda : suspend (MutableLiveData<ApiResponse>) -> Disposable {
    override suspend operator fun invoke(data: MutableLiveData<ApiResponse>): Disposable {
        return MainDataSource().loadFlashSaleRunning(data)
    }
}
