/*
 * Produces the log text for removeAutoDismissRunnable(), starting with the handler's tag.
 */
package unnamed

import com.moengage.inapp.internal.ViewHandler

class ViewHandlerRemoveAutoDismissLog(private val handler: ViewHandler) : () -> String {
    override fun invoke(): String {
        return with(handler) {
            "$tag removeAutoDismissRunnable() : "
        }
    }
}
