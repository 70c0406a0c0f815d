/*
 * Places a Fuel request's parameters before passing the request to next. Multipart requests pass
 * unchanged. A request with an empty body gets its parameters form-encoded into the body when its
 * method allows body parameters and its content type is missing, blank or form-urlencoded. In
 * every other case the parameters are appended to the URL.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.interceptors.ParameterEncoder
import kotlin.jvm.internal.Lambda

class ParameterEncodingInterceptor(val next: (Request) -> Request) : Lambda<Request>(1), (Request) -> Request {

    override fun invoke(request: Request): Request {
        // Only the last Content-Type header value is considered.
        val contentType = request["Content-Type"].lastOrNull()
        if (contentType != null) {
            if (contentType.startsWith("multipart/form-data")) {
                return next(request)
            }
        }
        if (request.body.isEmpty()) {
            if (ParameterEncoder.allowParametersInBody(request.method) && (contentType == null || contentType.isBlank() || contentType.startsWith("application/x-www-form-urlencoded"))) {
                val encodedRequest = request.header("Content-Type", "application/x-www-form-urlencoded")
                    .body(ParameterEncoder.encode(request.parameters))
                encodedRequest.parameters = emptyList()
                return next(encodedRequest)
            }
        }
        // parameters that cannot go into the body are appended to the URL
        request.url = ParameterEncoder.withParameters(request.url, request.parameters)
        request.parameters = emptyList()
        return next(request)
    }
}
