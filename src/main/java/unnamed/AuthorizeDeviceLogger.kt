/*
 * Builds a log message, prefixed with the handler's tag, that announces a device authorization
 * attempt.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

class AuthorizeDeviceLogger(val handler: AuthorizationHandler): () -> String {
    override fun invoke(): String {
        return handler.tag + " authorizeDevice() : Will try to authorize device "
    }
}
