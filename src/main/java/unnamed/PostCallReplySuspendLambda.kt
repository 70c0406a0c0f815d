/*
 * Wraps one chat reply post as a suspend function: each call builds a POST ContactUsDataSource,
 * passes it the target LiveData, the entity's room id through or0 and the reply, and returns that
 * request's Disposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.feature.chat.models.CallReplyEntity
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.ContactUsDataSource
import io.reactivex.disposables.Disposable

/**
 * Posts the chat reply of the entity's room; the response goes into the given LiveData.
 */
class PostCallReplySuspendLambda(
    private val entity: ChatHelperEntity,
    private val reply: CallReplyEntity
) : suspend (MutableLiveData<ApiResponse>) -> Disposable {
    /**
     * A new data source is created on every invocation, so nothing is shared between calls.
     */
    override suspend fun invoke(liveData: MutableLiveData<ApiResponse>): Disposable =
        ContactUsDataSource(ApiMethod.POST).postCallReply(liveData, entity.roomId.or0(), reply)
}
