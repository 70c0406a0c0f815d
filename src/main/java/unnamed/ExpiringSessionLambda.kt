/*
 * Exposes a RefreshSessionKeyRequest's expiringSession flag as a no-argument function, read again
 * at each call.
 */
package unnamed

import com.sendbird.android.auth.network.commands.api.connection.RefreshSessionKeyRequest

class ExpiringSessionLambda(
    val request: RefreshSessionKeyRequest
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return request.expiringSession
    }
}
