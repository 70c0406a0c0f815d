package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import io.reactivex.disposables.Disposable

/**
 * Starts loading the running flash sale into data; dispose the returned handle to stop it.
 */
fun flashSaleRunning(data: MutableLiveData<ApiResponse>): Disposable {
    return MainDataSource().loadFlashSaleRunning(data)
}
