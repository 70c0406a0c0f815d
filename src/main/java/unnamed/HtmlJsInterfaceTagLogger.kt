package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

/**
 * Returns a lambda that builds a log prefix from the interface's tag.
 */
private fun htmlJsInterfaceTagLogger(jsInterface: HtmlJavaScriptInterface) = {
    jsInterface.tag + " call() : "
}
