/*
 * Builds a log line on demand: the handler's tag followed by the configuration-change dismissal
 * method name.
 */
package unnamed

import com.moengage.inapp.internal.ViewHandler

final class ViewHandlerDismissLog(private val handler: ViewHandler) : () -> String {

    override fun invoke(): String {
        val sb = StringBuilder()
        sb.append("${handler.tag} dismissOnConfigurationChange() : ")
        return sb.toString()
    }
}
