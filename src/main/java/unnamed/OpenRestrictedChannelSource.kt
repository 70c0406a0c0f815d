package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import io.reactivex.disposables.Disposable
import kotlin.coroutines.Continuation

/**
 * Request step of OpenRestrictedChannelAction (RxHelper.awaitRxV3): opens the restricted chat
 * channel of channelUrl through RestrictedChannelOpener; the result is delivered through liveData.
 * The continuation argument is unused.
 */
class OpenRestrictedChannelSource(
    private val channelUrl: String,
    completion: Continuation<*>?
) : suspend (MutableLiveData<ApiResponse>) -> Disposable {

    override suspend fun invoke(liveData: MutableLiveData<ApiResponse>): Disposable {
        return RestrictedChannelOpener(channelUrl)(liveData)!!
    }
}
