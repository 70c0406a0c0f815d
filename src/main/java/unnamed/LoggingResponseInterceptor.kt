/*
 * Wraps a Fuel response interceptor so every response is printed to standard output before the
 * wrapped function handles it.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

class LoggingResponseInterceptor(private val function: (Request, Response) -> Response) : (Request, Response) -> Response {
  override operator fun invoke(request: Request, response: Response): Response {
    println(response)
    return function(request, response)
  }
}
