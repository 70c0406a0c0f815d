/*
 * Supplies the Fuel HTTP client held by a request task's executor, reading it again on each
 * invocation.
 */
package unnamed

import com.github.kittinunf.fuel.core.Client
import com.github.kittinunf.fuel.core.requests.RequestTask

class SingleClient2(val requestTask: RequestTask) : () -> Client {
    override fun invoke(): Client {
        return requestTask.executor.client
    }
}
