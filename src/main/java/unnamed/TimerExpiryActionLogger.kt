/*
 * Builds a log message prefix from the handler's tag followed by the timer-expiry method label.
 */
package unnamed

import com.moengage.richnotification.internal.IntentActionHandler

class TimerExpiryActionLogger(val handler: IntentActionHandler) : Function0<String> {
  override fun invoke(): String = "${handler.tag} handleTimerExpiryAction() : "
}
