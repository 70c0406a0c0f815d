/*
 * Builds a log message lazily, from nudgeView's a followed by " addNudge() : ".
 */
package unnamed

import com.moengage.widgets.NudgeView

class NudgeViewLogMessage(private val nudgeView: NudgeView) : () -> String {
    override fun invoke(): String {
        return nudgeView.a + " addNudge() : "
    }
}
