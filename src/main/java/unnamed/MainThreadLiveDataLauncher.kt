package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the live data task on the main dispatcher and returns its disposable.
 */
suspend fun launchLiveDataOnMainThread(liveData: MutableLiveData<ApiResponse>): Disposable {
    // The task is cast to a suspend block so withContext can run it on the main dispatcher and
    // return its disposable.
    @Suppress("UNCHECKED_CAST")
    val block = MainThreadLiveDataTask(liveData, null) as suspend CoroutineScope.() -> Disposable
    return withContext(CoroutineHelper.mainDispatcher, block)
}
