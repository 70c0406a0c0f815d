/*
 * Opens a restricted chat channel for the channel URL given at construction by calling the data
 * source with the POST method. The caller's LiveData is passed along for the API response.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.chat.networks.remoteDataSource.ChatDataSource
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import io.reactivex.disposables.Disposable

class RestrictedChannelOpener(
    private val channelUrl: String
) {
    suspend operator fun invoke(
        liveData: MutableLiveData<ApiResponse>
    ): Disposable? {
        // A new ChatDataSource is created on each call, and the returned Disposable, which may be
        // null, lets the caller dispose of the request.
        return ChatDataSource(ApiMethod.POST).openRestrictedChannel(liveData, channelUrl)
    }
}
