/*
 * Deserializes a Fuel response on demand with the handler's deserializer and returns whatever it
 * produces.
 */
package unnamed

import com.github.kittinunf.fuel.core.Response

internal class ResponseDeserializeLambda(val handler: RequestResponseHandler, val response: Response) : Function0<Any> {
    override operator fun invoke(): Any {
        return handler.deserializer.deserialize(response)
    }
}
