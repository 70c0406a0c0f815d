package unnamed

import com.github.kittinunf.fuel.core.requests.BoundaryMissing
import com.github.kittinunf.fuel.core.requests.UploadBody

/**
 * Returns the multipart boundary from the last Content-Type value, with surrounding quotes
 * removed.
 */
class UploadBodyBoundaryFinder(val body: UploadBody) : () -> String {
    override fun invoke(): String {
        // The case where the Content-Type header is not set will be covered by the code below
        return body.request["Content-Type"]
            .lastOrNull()
            ?.let { value: String ->
                Regex(pattern = "boundary=([^\\s]+)")
                    .find(value)
                    ?.groupValues
                    ?.getOrNull(1)
                    ?.trim('\"')
            }
            ?: throw BoundaryMissing(request = body.request)
    }
}
