/*
 * Suspending extension that runs the data source's execute with the given LiveData and returns its
 * Disposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import io.reactivex.disposables.Disposable

suspend fun PropertyDataSource.invoke(data: MutableLiveData<ApiResponse>): Disposable = execute(data)
