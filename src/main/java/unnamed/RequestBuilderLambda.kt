package unnamed

import com.github.kittinunf.fuel.core.Encoding
import com.github.kittinunf.fuel.core.Request

/** Builds a request from the [Encoding]'s method, URL and parameters. */
class RequestBuilderLambda(val encoding: Encoding) : Function0<Request> {
    override fun invoke(): Request {
        // Encoding happens only when invoked, so later changes to the parameters are included.
        return encoding.encoder(
            encoding.httpMethod,
            encoding.urlString,
            encoding.parameters
        )
    }
}
