/*
 * Builds the log line saying an in-app view cannot be created because no usable web view exists.
 */
package unnamed

import com.moengage.inapp.internal.engine.HtmlViewEngine

class WebViewUnavailableMessage(
    private val engine: HtmlViewEngine,
) : () -> String {
    override fun invoke(): String = "${engine.f} createInApp() : Web-view cannot be used, either does not exist or is disabled."
}
