/*
 * Builds a log line from the engine tag, view id, focus flag and the focused descendant's id,
 * printing null when nothing has focus.
 */
package unnamed

import android.view.View

import com.moengage.inapp.internal.engine.HtmlViewEngine

class FocusChangedLog(
    private val engine: HtmlViewEngine,
    private val view: View,
    private val flag: Boolean,
) : Function0<String> {
    override fun invoke(): String =
        (((engine.f + " onFocusChanged() : ") + view.getId()) + " : " + flag) + " " + view.findFocus()?.getId()
}
