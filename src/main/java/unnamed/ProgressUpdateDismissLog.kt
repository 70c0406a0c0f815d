/*
 * Lazily builds a tagged log line saying the given notification was dismissed and its progress
 * update is cancelled.
 */
package unnamed

import com.moengage.richnotification.internal.IntentActionHandler

class ProgressUpdateDismissLog(val handler: IntentActionHandler, val notificationId: Int):
    Function0<String> {
  override fun invoke(): String {
    return handler.tag + " handleProgressUpdateAction() : Notification: " +
        notificationId +
        " is in dismissed state, cancelling the progress update."
  }
}
