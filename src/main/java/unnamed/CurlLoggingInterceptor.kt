/*
 * Fuel request interceptor that prints each request as a cURL command, then returns the wrapped
 * function's result.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.extensions.cUrlString

class CurlLoggingInterceptor(
  val function: (Request) -> Request
): (Request) -> Request {
    override fun invoke(r: Request): Request {
        return println(r.cUrlString()).run { function(r) }
    }
}
