/*
 * Builds a log message on each call: the ViewHandler's tag followed by the
 * addInAppToViewHierarchy() label.
 */
package unnamed

import com.moengage.inapp.internal.ViewHandler

class ViewHandlerLogMessage : () -> String {

    private val handler: ViewHandler

    constructor(handler: ViewHandler) {
        this.handler = handler
    }

    override fun invoke(): String {
        return ViewHandler.`access$getTag$p`(handler) + " addInAppToViewHierarchy() : "
    }
}
