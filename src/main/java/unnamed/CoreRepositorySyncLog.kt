/*
 * Builds the log message for a skipped syncConfig call, prefixed with the repository's tag.
 */
package unnamed

import com.moengage.core.internal.repository.CoreRepository

internal class CoreRepositorySyncLog(private val repository: CoreRepository) : () -> String {
    override fun invoke(): String {
        return "${repository.tag} syncConfig() : SDK disabled or isStorageAndAPICallEnabled check failed."
    }
}
