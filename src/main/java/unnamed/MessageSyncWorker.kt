/*
 * Runs one worker loop that takes sync tasks one at a time and runs them until the executor or the
 * local cache setting stops it. Each pass logs waiting, taking and finishing.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.isEnabled
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.message.MessageSyncRunner
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

internal class MessageSyncWorker(
    private val manager: MessageSyncManagerImpl,
    private val workerId: Int,
    private val executor: ExecutorService
) : Callable<Unit> {
    override fun call() {
        val queue = manager.g
        Logger.dt(PredefinedTag.MESSAGE_SYNC, "running worker#$workerId.")
        // Both conditions are checked only between tasks, so a task that is running finishes
        // before the loop can end.
        while (executor.isEnabled && manager.a.useLocalCache) {
            Logger.dt(PredefinedTag.MESSAGE_SYNC, "worker#$workerId waiting...")
            var task: MessageSyncRunner? = null
            try {
                // take() may wait until a task is ready; task is declared outside the try so the
                // catch can log it.
                task = queue.take()
                Logger.dt(PredefinedTag.MESSAGE_SYNC, "worker#$workerId take $task, remaining queueSize: ${queue.size}")
                task.run()
                Logger.dt(PredefinedTag.MESSAGE_SYNC, "worker#$workerId run done for $task")
            } catch (e: Exception) {
                Logger.dt(PredefinedTag.MESSAGE_SYNC, "worker#$workerId interrupted $task")
            }
        }

        Logger.dt(PredefinedTag.MESSAGE_SYNC, "finished worker#$workerId")
    }
}
