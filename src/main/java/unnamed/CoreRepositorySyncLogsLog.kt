/*
 * Produces the log text for the repository's syncLogs() call, starting with the repository's tag.
 */
package unnamed

import com.moengage.core.internal.repository.CoreRepository

class CoreRepositorySyncLogsLog(private val repository: CoreRepository) : () -> String {
    override fun invoke(): String {
        return with(repository) {
            "$tag syncLogs() : "
        }
    }
}
