/*
 * Returns the given response as it is and ignores the request, so applying it changes nothing.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

public object IdentityResponseInterceptor : (Request, Response) -> Response {
    override fun invoke(@Suppress("UNUSED_PARAMETER") _ignored_request: Request, res: Response): Response = res
}
