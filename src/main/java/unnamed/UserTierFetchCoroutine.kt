package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.mamipoin.datasources.MamiPoinDataSourceV3
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import io.reactivex.disposables.Disposable

class UserTierFetchCoroutine {

    /**
     * A suspending function used to get user tier data from API
     *
     * @param data The entity to be used to store the data
     * @return Disposable
     * */
    suspend operator fun invoke(data: MutableLiveData<ApiResponse>): Disposable =
        MamiPoinDataSourceV3().getUserTier(data)
}
