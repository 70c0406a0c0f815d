/*
 * Builds the log prefix for clearing a notification, starting with the push worker's tag.
 */
package unnamed

import com.moengage.pushbase.internal.MoEPushWorker

internal class NotificationClearedLogMessage2(
  private val worker: MoEPushWorker,
) : () -> String {
  public override operator fun invoke(): String = "${worker.tag} handleNotificationCleared() : "
}
