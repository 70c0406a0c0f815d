/*
 * Suspend function value that creates a new BaseMamiPoinDataSourceV3 on each call, passes it the
 * given LiveData through getTierStatus and returns the Disposable it gives back.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.feature.base.networks.remoteDataSources.BaseMamiPoinDataSourceV3
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

import io.reactivex.disposables.Disposable

class TierStatusSuspendLambda : suspend (MutableLiveData<ApiResponse>) -> Disposable {
  override suspend fun invoke(observer: MutableLiveData<ApiResponse>): Disposable =
      BaseMamiPoinDataSourceV3().getTierStatus(observer)
}
