/*
 * Logs at level 4 through the handler's `b` logger, with the message from
 * AuthorizeDeviceFailureMessage. It then calls trySchedulingDeviceAuthorization on the same
 * handler.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

import kotlin.jvm.internal.Lambda

class DeviceAuthorizationTask(@JvmField val handler: AuthorizationHandler) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        handler.b.logger.log(4, null, AuthorizeDeviceFailureMessage(handler))
        AuthorizationHandler.`_access$trySchedulingDeviceAuthorization`(handler)
    }
}
