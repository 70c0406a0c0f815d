/*
 * Each call starts a profile load through a new data source, which updates the given LiveData, and
 * returns the data source's Disposable so the caller can cancel it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.UserProfileDataSource
import io.reactivex.disposables.Disposable

class UserProfileLoader {

    suspend operator fun invoke(boostSuccessLiveData: MutableLiveData<ApiResponse>): Disposable {
        return UserProfileDataSource().loadUserProfile(boostSuccessLiveData)
    }
}
