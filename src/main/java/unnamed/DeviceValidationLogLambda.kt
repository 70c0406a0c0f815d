/*
 * Builds a log message only when invoked. It adds the handler's tag in front of a fixed
 * device-validation failure text.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

class DeviceValidationLogLambda(val instanceVerifier: AuthorizationHandler) : () -> String {
    override fun invoke(): String {
        return instanceVerifier.tag + " validateDevice(): Device Validation Failed "
    }
}
