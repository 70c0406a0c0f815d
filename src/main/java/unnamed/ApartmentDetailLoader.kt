/*
 * Loads one apartment's detail by handing the given LiveData and the stored apartment id to a
 * fresh ApartmentDataSource, returning its Disposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.ApartmentDataSource
import io.reactivex.disposables.Disposable

class ApartmentDetailLoader(private val apartmentId: Int) {


    suspend fun load(containerLiveData: MutableLiveData<ApiResponse>): Disposable = ApartmentDataSource()
        .getDetailApartment(containerLiveData, apartmentId)
}
