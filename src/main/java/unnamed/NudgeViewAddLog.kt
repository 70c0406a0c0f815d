/*
 * Builds a log message announcing an attempt to show the nudge view.
 */
package unnamed

import com.moengage.widgets.NudgeView

internal class NudgeViewAddLog(private val currentInstance: NudgeView) : () -> String {
    override fun invoke(): String = "${currentInstance.a} addNudge() : Will attempt to show nudge view"
}
