package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.OwnerPropertyDataSourceV3
import io.reactivex.disposables.Disposable

/**
 * Lambda that initiates the CTA Singgahsini popup data fetch.
 */
class FetchCtaPopupLambda(
    private val popupType: Int
) {
    /**
     * The result is delivered through liveData. The returned Disposable, when present, belongs to
     * the caller.
     */
    suspend operator fun invoke(
        liveData: MutableLiveData<ApiResponse>
    ): Disposable? {
        return OwnerPropertyDataSourceV3().getCTASinggahsiniPopup(popupType, liveData)
    }
}
