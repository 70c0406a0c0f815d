/*
 * Combines two response transformers into one, running second before first, just as composing
 * first(second(response)) would.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

class ResponseChainFunction(
    private val first: (Request, Response) -> Response,
    private val second: (Request, Response) -> Response,
) : (Request, Response) -> Response {
    /**
     * Both calls get the same request, but first receives the response returned by second. So a
     * header that second adds is visible to first.
     */
    override fun invoke(request: Request, response: Response) =
        second(request, response).let { first(request, it) }
}
