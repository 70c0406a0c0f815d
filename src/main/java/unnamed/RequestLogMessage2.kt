/*
 * Builds a log line with the intercepted request's encoded path and request type between the
 * caller's prefix and suffix, evaluated only when invoked.
 */
package unnamed

import com.moengage.core.internal.rest.interceptor.InterceptorChainHandler

internal class RequestLogMessage2(
    val prefix: String,
    val chainHandler: InterceptorChainHandler,
    val suffix: String
) : Function0<String> {
    override fun invoke(): String =
        "$prefix ${chainHandler.c.request.uri.encodedPath} ${chainHandler.c.request.requestType} $suffix"
}
