/*
 * Builds, only when invoked, a log line of the view's a value followed by an update() label.
 */
package unnamed

import com.moengage.widgets.NudgeView

public final class NudgeUpdateLog(
    private val nudgeView: NudgeView,
) : () -> String {

    @Override
    public override fun invoke(): String = nudgeView.a + " update() : "
}
