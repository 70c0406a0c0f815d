/*
 * Builds a log message, computed only when invoked, that names the repository's tag and the
 * request id for report syncing.
 */
package unnamed

import com.moengage.core.internal.repository.CoreRepository

class SyncReportsLogMessage(private val repository: CoreRepository, private val requestId: String) : () -> String {
    override fun invoke(): String {
        return "${repository.tag} syncReports() : Syncing reports: requestId: $requestId"
    }
}
