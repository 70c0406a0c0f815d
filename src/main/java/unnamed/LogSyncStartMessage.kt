/*
 * Builds the log line announcing a log sync, prefixed with the repository's tag.
 */
package unnamed

import com.moengage.core.internal.repository.CoreRepository

class LogSyncStartMessage(private val repository: CoreRepository) : () -> String {
    override fun invoke(): String {
        return repository.tag + " syncLogs() : Syncing logs."
    }
}
