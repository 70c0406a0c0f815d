/*
 * Creates a new owner property data source on each call, has it fill the given LiveData, and
 * returns its nullable Disposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.OwnerPropertyDataSourceV3
import io.reactivex.disposables.Disposable

class OwnerPropertyFetcher {

    suspend operator fun invoke(data : MutableLiveData<ApiResponse>) : Disposable? = OwnerPropertyDataSourceV3().getCTASinggahsini(data)
}
