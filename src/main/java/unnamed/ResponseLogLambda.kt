/*
 * Prints the response to standard output and passes the same response object back unchanged.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

class ResponseLogLambda : Function2<Request, Response, Response> {

    override operator fun invoke(request: Request, response: Response): Response {
        println(response)
        return response
    }
}
