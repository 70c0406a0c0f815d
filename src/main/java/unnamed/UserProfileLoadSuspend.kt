/*
 * Suspend function that starts a user-profile load into the given LiveData through a new data
 * source and returns its Disposable, so the caller can dispose of it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.UserProfileDataSource
import io.reactivex.disposables.Disposable

class UserProfileLoadSuspend :
    suspend (MutableLiveData<ApiResponse>) -> Disposable {

    override suspend fun invoke(liveData: MutableLiveData<ApiResponse>): Disposable =
        UserProfileDataSource().loadUserProfile(liveData)
}
