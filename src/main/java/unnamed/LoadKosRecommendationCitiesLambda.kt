/*
 * Each call builds a fresh MainDataSource and returns the Disposable of its city recommendation
 * load, whose response goes into the given LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import io.reactivex.disposables.Disposable

class LoadKosRecommendationCitiesLambda {
    suspend operator fun invoke(data: MutableLiveData<ApiResponse>): Disposable = MainDataSource().loadKosRecommendationCities(data)
}
