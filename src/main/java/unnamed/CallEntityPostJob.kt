/*
 * Posts a call entity to the given URL through a POST data source, passing this LiveData as the
 * response target; the returned Disposable lets the caller cancel the request.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.chat.models.CallEntity
import com.weldelin.dabang.feature.chat.networks.remoteDataSource.DetailChannelDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

suspend fun MutableLiveData<ApiResponse>.CallEntityPostJob(
    url: String, entity: CallEntity,
): Disposable = DetailChannelDataSource(ApiMethod.POST).postCall(this, url, entity)
