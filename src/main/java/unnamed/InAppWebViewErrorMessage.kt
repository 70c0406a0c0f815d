/*
 * Builds a log message on demand for a web view load error, prefixed by a value read from the web
 * view client.
 */
package unnamed

import com.moengage.inapp.internal.html.InAppWebViewClient

class InAppWebViewErrorMessage(private val webViewClient: InAppWebViewClient, private val errorDescription: String?, private val errorCode: Int, private val failingUrl: String?) : Function0<String> {
    override fun invoke(): String {
        // Null description or URL values appear as the text "null" in the message.
        return webViewClient.a + " onReceivedError() : description : " + errorDescription + ", errorCode: " + errorCode + " , failingUrl: " + failingUrl
    }
}
