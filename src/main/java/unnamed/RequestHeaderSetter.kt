/*
 * Sets each header key and value pair it receives as a request property on the wrapped connection.
 */
package unnamed

import java.net.HttpURLConnection

internal class RequestHeaderSetter(val connection: HttpURLConnection) :
    (String, String) -> Unit {
    override fun invoke(key: String, values: String) {
        connection.setRequestProperty(key, values)
    }
}
