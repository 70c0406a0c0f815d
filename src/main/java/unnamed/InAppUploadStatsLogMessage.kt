/*
 * Builds the stats-upload log prefix and reads the repository's tag on each call.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

class InAppUploadStatsLogMessage(
    private val repository: InAppRepository
): () -> String {
    override fun invoke(): String {
        return "${repository.tag} uploadStats() : "
    }
}
