/*
 * Follows HTTP redirects for Fuel requests. When a response has a redirect status and the request
 * allows redirects, it builds a new request to the target URL through the manager held by the
 * middleware. It sends that request synchronously and hands its response, paired with the original
 * request, to nextFn. Any other response, or a redirect with no usable target, goes to nextFn
 * unchanged.
 */
package unnamed

import com.github.kittinunf.fuel.core.Encoding
import com.github.kittinunf.fuel.core.Headers
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.isStatusRedirection
import com.github.kittinunf.fuel.core.interceptors.a
import java.net.URI
import java.net.URL
import kotlin.jvm.internal.Lambda

class RedirectFollowingInterceptor(private val fuelManagerMiddleware: FuelManagerMiddleware,
                                   private val nextFn: (Request, Response) -> Response) : Lambda<Response>(2), (Request, Response) -> Response {
    override fun invoke(request: Request, response: Response): Response {
        val isRedirection = response.isStatusRedirection()
        // Redirects are followed unless allowRedirects is explicitly false; a null setting counts
        // as allowed.
        val shouldRedirect = request.executionOptions.allowRedirects != false

        return if (isRedirection && shouldRedirect) {
            // Location is preferred, and Content-Location is used only when no Location value
            // exists. The last value of the chosen header is the target.
            val redirectUrlList = response.get("Location").let { list ->
                list.ifEmpty { response.get("Content-Location") }
            }

            val redirectUrl = redirectUrlList.lastOrNull()
            if (redirectUrl == null || redirectUrl.isEmpty())
                nextFn(request, response)
            else {
                val urlWithoutQuery = redirectUrl.split('?').first()
                val url = when {
                    URI(urlWithoutQuery).isAbsolute -> URL(redirectUrl)
                    else -> URL(request.url, redirectUrl)
                }

                // Status codes in this set switch the redirected request to GET
                val method = if (response.statusCode in a) Method.GET else request.method
                val redirect = fuelManagerMiddleware.manager
                    .request(Encoding(httpMethod = method, urlString = url.toString()))
                    .header(Headers.from(request.headers))

                // Authorization is removed when the redirect goes to another host. Same-host
                // redirects keep every copied header.
                if (url.host != request.url.host) {
                    redirect.headers.remove("Authorization")
                }

                val redirectWithProgress = redirect
                    .requestProgress(request.executionOptions.requestProgress)
                    .responseProgress(request.executionOptions.responseProgress)

                // The body is resent only if the method is unchanged and the body is non-empty and
                // not yet consumed, so a switch to GET always drops it.
                val sameMethod = method == request.method
                val hasBody = !request.body.isEmpty() && !request.body.isConsumed
                val newRequest = when {
                    sameMethod && hasBody -> redirectWithProgress.body(request.body)
                    else -> redirectWithProgress
                }

                // Blocks until the redirected request completes and keeps only the Response from
                // the returned triple.
                val redirectResponse = newRequest.response().second

                nextFn(request, redirectResponse)
            }
        } else nextFn(request, response)
    }
}
