/*
 * Passes the result LiveData and channel type to a new DetailChannelDataSource and returns the
 * Disposable it gives back.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.chat.networks.remoteDataSource.DetailChannelDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import io.reactivex.disposables.Disposable

suspend fun loadListChatPretext(result: MutableLiveData<ApiResponse>, channelType: Int): Disposable {
    return DetailChannelDataSource().getListChatPretext(result, channelType)
}
