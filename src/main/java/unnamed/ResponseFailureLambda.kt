/*
 * Forwards a failed request, its response and the FuelError to the wrapped handler's failure
 * callback. This lets the handler be used where a three-argument failure function is expected.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseHandler
import kotlin.jvm.internal.Lambda

public class ResponseFailureLambda(
    public val responseHandler: ResponseHandler<*>,
) : Lambda<Unit>(3), Function3<Request, Response, FuelError, Unit>  {
    public override fun invoke(p1: Request, p2: Response, p3: FuelError) {
        responseHandler.failure(p1, p2, p3)
    }
}
