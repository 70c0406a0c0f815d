/*
 * Adapts a function taking a Response and a URL into one taking a Response and a Request by
 * passing along the request's URL and returning the File it produces.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import java.io.File
import java.net.URL

class ResponseFileMapper(
    private val transform: (Response, URL) -> File
) : (Response, Request) -> File {
    override fun invoke(p1: Response, p2: Request): File {
        val result = transform(p1, p2.url)
        return result
    }
}
