/*
 * Reports the end of a message sync to a MessageSyncLifecycleCallback by passing it the held
 * runner, params and error.
 */
package unnamed

import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.message.MessageSyncRunner
import kotlin.jvm.internal.Ref

internal class MessageSyncFinishedCallback(
    val runner: MessageSyncRunner,
    val params: MessageSyncParams,
    val errorRef: Ref.ObjectRef<Exception?>
) : (MessageSyncManagerImpl.MessageSyncLifecycleCallback) -> Unit {

    override fun invoke(callback: MessageSyncManagerImpl.MessageSyncLifecycleCallback) {
        // The error is read from the shared ref at invoke time, so a value set after construction
        // is still reported.
        callback.finished(runner, params, errorRef.element)
    }
}
