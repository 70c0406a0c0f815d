/*
 * Lazily builds the back-press log message, prefixed with engine.f.
 */
package unnamed

import com.moengage.inapp.internal.engine.HtmlViewEngine

class HtmlViewBackPressLog(private val engine: HtmlViewEngine) : () -> String {
    override fun invoke(): String {
        return "${this.engine.f} handleBackPress() : on back button pressed"
    }
}
