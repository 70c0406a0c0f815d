/*
 * Formats the prefix for onKey() log messages in this engine.
 */
package unnamed

import com.moengage.inapp.internal.engine.HtmlViewEngine

internal inline fun HtmlViewEngine.getOnKeyMessage(): String {
    return "$f onKey() : "
}
