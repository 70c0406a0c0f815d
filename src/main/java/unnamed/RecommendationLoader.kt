/*
 * Passes the given LiveData to loadRecommendation with the fixed arguments "kost_saya" and 8, and
 * returns the resulting Disposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.WishListDataSource
import io.reactivex.disposables.Disposable

class RecommendationLoader(private val data: MutableLiveData<ApiResponse>) {

  suspend fun load(): Disposable {
    return WishListDataSource().loadRecommendation(data, "kost_saya", 8)
  }
}
