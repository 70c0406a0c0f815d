/*
 * Builds a createWebView() log prefix, starting with the engine's f property.
 */
package unnamed

import com.moengage.inapp.internal.engine.HtmlViewEngine

class WebViewCreateLogMessage(private val engine: HtmlViewEngine) : Function0<String> {
    override fun invoke(): String {
        return "${engine.f} createWebView() : "
    }
}
