/*
 * Builds a log message prefixed with the view handler's tag, computed only when invoked.
 */
package unnamed

import com.moengage.inapp.internal.ViewHandler

class RemoveViewLogMessage(private val handler: ViewHandler) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} removeViewFromHierarchy() : "
    }
}
