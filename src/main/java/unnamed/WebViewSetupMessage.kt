/*
 * Returns the engine's f value followed by a fixed note that setUpWebView() will create a web
 * view.
 */
package unnamed

import com.moengage.inapp.internal.engine.HtmlViewEngine

class WebViewSetupMessage(private val engine: HtmlViewEngine) : Function0<String> {
    override operator fun invoke(): String {
        return engine.f + " setUpWebView() : will create web view."
    }
}
