/*
 * Suspend function object that starts a Sanjunipero list load for one kost area and reports the
 * result through the given LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.models.home.ListKostAreaModel
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource

import io.reactivex.disposables.Disposable

class SanjuniperoListLoader(
        val kostAreaId: String,
        val kostAreaModel: ListKostAreaModel): suspend (MutableLiveData<ApiResponse>) -> Disposable {

    /**
     * A new MainDataSource is built on every call, and the returned Disposable comes straight from
     * loadSanjuniperoList.
     */
    override suspend fun invoke(dataSuccess: MutableLiveData<ApiResponse>): Disposable {
        return MainDataSource().loadSanjuniperoList(dataSuccess, kostAreaId, kostAreaModel)

    }
}
