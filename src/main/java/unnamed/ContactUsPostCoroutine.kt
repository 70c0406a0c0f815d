/*
 * Posts a call entity for one chat room to the contact-us endpoint. It writes the response into
 * the LiveData it is invoked with and returns the request's Disposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.feature.chat.models.CallEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.ContactUsDataSource
import io.reactivex.disposables.Disposable

class ContactUsPostCoroutine(val entity: ChatHelperEntity, val call: CallEntity): suspend (MutableLiveData<ApiResponse>) ->
Disposable {

    override suspend fun invoke(p1: MutableLiveData<ApiResponse>): Disposable {
        // Builds a new POST data source on each invocation.
        return ContactUsDataSource(
            method = ApiMethod.POST
        ).postCall(
            mutableLiveData = p1,
            roomId = entity.roomId.or0(),
            request = call
        )
    }
}
