/*
 * Builds the log message for the back-stack step of a non-default click action.
 */
package unnamed

import com.moengage.pushbase.internal.action.RedirectionHandler

internal class BackStackTagLambda(private val handler: RedirectionHandler) :
    () -> String {
    override fun invoke(): String =
        "${handler.tag} handleNonDefaultClickAction() : synthesizing back-stack"
}
