/*
 * Starts a tier last-change request on a new MamiPoinDataSourceV3 and passes it the captured live
 * data. The returned Disposable is the caller's handle for disposing of the request.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.mamipoin.datasources.MamiPoinDataSourceV3
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import io.reactivex.disposables.Disposable

internal class TierLastChangeFetcher(
    private val liveData: MutableLiveData<ApiResponse>,
) {
    fun fetch(): Disposable = MamiPoinDataSourceV3().getTierLastChange(liveData)
}
