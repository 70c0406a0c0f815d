/*
 * Builds a log message on demand that reports the nudge view's new window visibility value.
 */
package unnamed

import com.moengage.widgets.NudgeView

class NudgeVisibilityLogMessage(private val view: NudgeView, private val visibility: Int) : Function0<String> {
    override fun invoke(): String {
        return view.a + " onWindowVisibilityChanged() : Visibility: " + visibility
    }
}
