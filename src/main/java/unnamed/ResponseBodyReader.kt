/*
 * Decodes a response's bytes as UTF-8 text.
 */
package unnamed

import com.github.kittinunf.fuel.core.Response

import kotlin.text.Charsets

class ResponseBodyReader(private val response: Response) {

    fun read(): Any? {
        val ret = String(this.response.data, Charsets.UTF_8)
        // Empty or whitespace-only bodies yield null rather than a string.
        if (ret.isBlank()) {
            return null
        }
        return ret
    }
}
