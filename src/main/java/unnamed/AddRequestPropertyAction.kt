package unnamed

import java.net.HttpURLConnection

class AddRequestPropertyAction(private val connection: HttpURLConnection) : (String, String) -> Unit {
    override fun invoke(key: String, value: String) {
        // addRequestProperty appends, so a repeated key keeps earlier values instead of replacing
        // them.
        connection.addRequestProperty(key, value)
    }
}
