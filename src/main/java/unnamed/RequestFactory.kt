/*
 * Builds Fuel default requests from a method, a path and an optional parameter list.
 */
package unnamed

import com.github.kittinunf.fuel.core.Encoding
import com.github.kittinunf.fuel.core.Headers
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.requests.DefaultRequest
import java.net.URL

/**
 * Creates a request for the given method and path, using the headers held by the encoding.
 */
class RequestFactory(private val encoding: Encoding) : (Method, String, List<Pair<String, Any?>>?) -> DefaultRequest {
    override fun invoke(method: Method, path: String, parameters: List<Pair<String, Any?>>?): DefaultRequest {
        // Turning the path into a full URL is left entirely to the encoding's createUrl.
        val url: URL = encoding.createUrl(path)
        // A null parameter list becomes empty, so the request always carries a non-null list.
        val params: List<Pair<String, Any?>> = parameters ?: emptyList()
        // The headers are built from the encoding's c field.
        val headers: Headers = Headers.from(encoding.c)
        return DefaultRequest(
            method = method,
            url = url,
            headers = headers,
            parameters = params
        )
    }
}
