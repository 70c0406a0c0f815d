/*
 * Builds a start-of-request-task log line, with the callbacks' a value after a newline, carriage
 * return and tab.
 */
package unnamed

import com.github.kittinunf.fuel.core.requests.RequestTaskCallbacks

class StartRequestTaskLogMessage(private val callbacks: RequestTaskCallbacks) : Function0<String> {
    override fun invoke(): String {
        return "[RequestTaskCallbacks] start request task\n\r\t${callbacks.a}"
    }
}
