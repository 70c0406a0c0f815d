package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.OwnerPropertyDataSourceV3
import io.reactivex.disposables.Disposable
import kotlin.coroutines.Continuation

/**
 * Request step of the Singgahsini checks (RxHelper.awaitRxV3): with a room id it fetches the
 * listing-creation popup of that room, without one (null) the owner's CTA. The result is
 * delivered through liveData; the Disposable belongs to the caller. The continuation argument is
 * unused.
 */
class FetchCtaPopupLambda(
    private val roomId: Int?,
    completion: Continuation<*>?
) : suspend (MutableLiveData<ApiResponse>) -> Disposable {

    override suspend fun invoke(liveData: MutableLiveData<ApiResponse>): Disposable {
        val dataSource = OwnerPropertyDataSourceV3()
        return if (roomId != null) {
            dataSource.getCTASinggahsiniPopup(roomId, liveData)
        } else {
            dataSource.getCTASinggahsini(liveData)
        }
    }
}
