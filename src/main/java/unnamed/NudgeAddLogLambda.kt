/*
 * Builds the add-nudge log message, prefixed with a view field.
 */
package unnamed

import com.moengage.widgets.NudgeView

class NudgeAddLogLambda(val nudgeView: NudgeView ) : Function0<String> {
   override fun invoke(): String {
      return this.nudgeView.a + " addNudge() : Adding nudge to Layout";
   }
}
