/*
 * Exposes DialogQueueManager.onDialogDismissed as a no-argument function value for callbacks.
 */
package unnamed

import com.weldelin.dabang.feature.base.helpers.DialogQueueManager

class DialogDismissedReference(private val receiver: DialogQueueManager) : Function0<Unit> {
    override fun invoke(): Unit = receiver.onDialogDismissed()
}
