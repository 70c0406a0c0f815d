/*
 * Adapts a two-argument callback to one of three BaseApi handlers chosen by index. Index 0 passes
 * the pair and optional error to subscribeRx, index 1 calls onTokenRefreshed, and any other index
 * goes to subscribeStringRx.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.BaseApi
import com.weldelin.dabang.lib.core.network.responses.token.RefreshTokenResponse
import kotlin.Pair

@Suppress("UNCHECKED_CAST")
class RxSubscriptionHandler(val api: BaseApi, val liveData: MutableLiveData<Any>, val index: Int):
    (Any, Any) -> Unit{
    override fun invoke(p1: Any, p2: Any) {
        when (index) {
            0 -> {
                api.subscribeRx(liveData, p1 as Pair<Nothing, Nothing>, p2 as Throwable?)
            }
            1 -> {
                p1 as RefreshTokenResponse?
                api.onTokenRefreshed(liveData)
            }
            else -> {
                api.subscribeStringRx(liveData, p1 as Pair<Nothing, Nothing>, p2 as Throwable?)
            }
        }
    }
}
