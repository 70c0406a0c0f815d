package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

/**
 * Lazily builds the navigateToScreen log prefix from the JavaScript interface's tag.
 */
class NavigateToScreenLog(private val jsInterface: HtmlJavaScriptInterface) : Function0<String> {
    override fun invoke(): String = this.jsInterface.tag + " navigateToScreen() : "
}
