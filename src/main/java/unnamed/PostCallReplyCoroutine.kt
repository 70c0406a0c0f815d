/*
 * Posts a call reply to a channel through a new DetailChannelDataSource set to POST, handing it
 * the LiveData passed in and returning the Rx Disposable it gives back.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.chat.models.CallReplyEntity
import com.weldelin.dabang.feature.chat.networks.remoteDataSource.DetailChannelDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

suspend fun PostCallReplyCoroutine(
    data: MutableLiveData<ApiResponse>,
    channelUrl: String,
    body: CallReplyEntity,
) : Disposable {

    val dataSource = DetailChannelDataSource(ApiMethod.POST)

    return dataSource.postCallReply(data, channelUrl, body)
}
