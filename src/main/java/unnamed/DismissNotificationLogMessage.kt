/*
 * Builds a log message prefix from the push worker's tag for dismissNotification.
 */
package unnamed

import com.moengage.pushbase.internal.MoEPushWorker

internal class DismissNotificationLogMessage(val worker: MoEPushWorker) : () -> kotlin.String {
    override operator fun invoke(): String {
        return worker.tag + " dismissNotification() : "
    }

}
