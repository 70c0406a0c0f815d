/*
 * Supplies a new, empty thread-safe map from String keys to APIRequest each time it is invoked.
 */
package unnamed

import com.sendbird.android.auth.network.commands.api.APIRequest
import java.util.concurrent.ConcurrentHashMap

internal class ApiRequestMapFactory : Function0<ConcurrentHashMap<String, APIRequest>> {
    override fun invoke(): ConcurrentHashMap<String, APIRequest> {
        // Each call returns a separate map, so callers never share request entries through this
        // factory.
        return ConcurrentHashMap<String, APIRequest>()
    }

    companion object {
        @JvmField
        val INSTANCE = ApiRequestMapFactory()
    }
}
