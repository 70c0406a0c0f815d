/*
 * Passes a request to each interrupt callback in the options, in list order; with none registered,
 * nothing happens.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.RequestExecutionOptions

class RequestInterruptDispatcher(
    private val options: RequestExecutionOptions
) : Function1<Request, Unit> {
    override fun invoke(p1: Request) {
        for (callback in options.interruptCallbacks) {
            callback.invoke(p1)
        }
    }
}
