/*
 * Builds a log message only when invoked, by adding the redirection handler's tag in front of a
 * fixed onHandleRedirection() label.
 */
package unnamed

import com.moengage.pushbase.internal.action.RedirectionHandler

class RedirectionLogTagLambda(val instanceVerifier: RedirectionHandler) : () -> String {
    override fun invoke(): String {
        return instanceVerifier.tag + " onHandleRedirection() : "
    }
}
