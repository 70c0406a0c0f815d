/*
 * Turns a Fuel manager into middleware: given the next request-response transformer, it returns a
 * RedirectFollowingInterceptor that wraps this adapter and that transformer.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

internal class FuelManagerMiddleware(val manager: FuelManager) : ((Request, Response) -> Response) -> ((Request, Response) -> Response) {
    override fun invoke(next: (Request, Response) -> Response): (Request, Response) -> Response =
            RedirectFollowingInterceptor(this, next)
}
