/*
 * Delegates the flash sale Gold Plus load to a new MainDataSource, handing it the LiveData target
 * and returning its Disposable to the caller.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import io.reactivex.disposables.Disposable

class FlashSaleGoldPlusLoader(
    private val data: MutableLiveData<ApiResponse>
) {

    suspend fun load(): Disposable {
        return MainDataSource().loadFlashSaleGoldPlusRunning(data)
    }
}
