package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.feature.chat.models.CallReplyEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.ContactUsDataSource
import io.reactivex.disposables.Disposable

suspend fun postCallReply(data: MutableLiveData<ApiResponse>?, roomId: ChatHelperEntity, param: CallReplyEntity): Disposable {
    // A null room id is replaced by 0 via or0 before the request is posted; the request's
    // disposable is returned.
    return ContactUsDataSource(ApiMethod.POST).postCallReply(data, roomId.roomId.or0(), param)
}
