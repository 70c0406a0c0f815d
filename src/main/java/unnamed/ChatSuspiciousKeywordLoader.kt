/*
 * Starts one suspicious-keyword request through ChatDataSource, passing the held LiveData cast to
 * the response type, and returns its Disposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.chat.networks.remoteDataSource.ChatDataSource
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import io.reactivex.disposables.Disposable

class ChatSuspiciousKeywordLoader(private val liveData: MutableLiveData<Any?>) {
    suspend operator fun invoke(): Disposable {
        return ChatDataSource().getChatSuspiciousKeyword(liveData as MutableLiveData<ApiResponse>)
    }
}
