/*
 * Prints each request to standard output, then returns what the next step makes of it.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request

class RequestLoggingInterceptor(
    private val next: ((Request) -> Request)
) : (Request) -> Request {
    override fun invoke(request: Request): Request {
        println(request)
        return next(request)
    }
}
