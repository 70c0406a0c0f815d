/*
 * Builds, on each call, a log line stating that in-app display is blocked on the given screen.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator

class InAppBlockedScreenLog(private val evaluator: Evaluator, private val screen: String) : (() -> String) {

    override fun invoke(): String {
        return "${evaluator.tag} canShowInAppOnActivity() : InApp blocked on screen: $screen"
    }

}
