/*
 * Callback that reports the end of a message sync run to a lifecycle callback, passing the runner,
 * its parameters and any recorded error.
 */
package unnamed

import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.message.MessageSyncRunner
import kotlin.jvm.internal.Ref

internal class MessageSyncFinishedBroadcast constructor(
	private val runner: MessageSyncRunner,
	private val params: MessageSyncParams,
	private val errorRef: Ref.ObjectRef<Exception?>,
) : (MessageSyncManagerImpl.MessageSyncLifecycleCallback) -> Unit {
	override fun invoke(it: MessageSyncManagerImpl.MessageSyncLifecycleCallback) {
		// The ref's element is read when invoked, not at construction, so an error stored after
		// this object was created is the one passed.
		it.finished(runner, params, errorRef.element)
	}
}
