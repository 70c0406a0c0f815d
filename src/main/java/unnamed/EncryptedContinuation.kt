/*
 * Suspends on the API's encrypted call with a null argument and returns whatever it yields.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.NetworkApi

internal suspend fun EncryptedContinuation(api: NetworkApi): Any? {
    return api.encrypted(null)
}
