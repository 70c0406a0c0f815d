/*
 * Builds the log message for onSdkStateChanged when its checks fail, prefixed with the handler's
 * tag.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

internal class SdkStateTagLambda(private val authorizationHandler: AuthorizationHandler) :
    () -> String {
    override fun invoke(): String =
        "${authorizationHandler.tag} onSdkStateChanged(): checks failed, cannot process further"
}
