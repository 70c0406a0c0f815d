/*
 * Builds the log line for a nudge query that is skipped because a nudge is already showing,
 * prefixed with nudgeView.a.
 */
package unnamed

import com.moengage.widgets.NudgeView


class NudgeAlreadyShowingLog (private val nudgeView: NudgeView) : Function0<String> {
    override fun invoke(): String {
        return "${nudgeView.a} queryForNudge() : Already showing a nudge"
    }
}
