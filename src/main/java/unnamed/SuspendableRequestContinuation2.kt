/*
 * Calls the request's a with null and returns its result.
 */
package unnamed

import com.github.kittinunf.fuel.core.requests.SuspendableRequest

internal suspend fun runSuspendableRequest(requestTask: SuspendableRequest) = requestTask.a(null)
