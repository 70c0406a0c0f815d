/*
 * Supplies the log prefix for addNudge(), starting with the view's a value.
 */
package unnamed

import com.moengage.widgets.NudgeView

class AddNudgeLogMessage(
    private val view: NudgeView
) : Function0<String> {
    override fun invoke(): String = "${view.a} addNudge() : "
}
