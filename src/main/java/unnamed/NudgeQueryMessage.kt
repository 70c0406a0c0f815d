/*
 * Builds a log line from the nudge view's a value followed by a queryForNudge label.
 */
package unnamed

import com.moengage.widgets.NudgeView

class NudgeQueryMessage(private val nudgeView: NudgeView) : Function0<String> {
    override fun invoke(): String {
        return this.nudgeView.a + " queryForNudge() : "
    }
}
