/*
 * A Fuel request interceptor that prints each request as a cURL command to standard output, then
 * hands the unchanged request on to the next interceptor.
 */
package unnamed

import com.github.kittinunf.fuel.core.extensions.cUrlString

class CurlLoggingInterceptor2(
  val next: (
    com.github.kittinunf.fuel.core.Request,
  ) -> com.github.kittinunf.fuel.core.Request,
) : ((com.github.kittinunf.fuel.core.Request) -> com.github.kittinunf.fuel.core.Request) {
  public override operator fun invoke(request: com.github.kittinunf.fuel.core.Request):
      com.github.kittinunf.fuel.core.Request {
    // Printing before calling next records the request as it stands before later interceptors
    // change it.
    println(request.cUrlString())
    return next(request)
  }
}
