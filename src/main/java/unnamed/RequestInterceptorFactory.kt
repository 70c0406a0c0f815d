/*
 * A shared Fuel interceptor factory that wraps the next request transform in a
 * CurlLoggingInterceptor.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request

object RequestInterceptorFactory : (Function1<Request, Request>) -> Function1<Request, Request> {
  override fun invoke(next: Function1<Request, Request>): Function1<Request, Request> =
      CurlLoggingInterceptor(next)
}
