/*
 * Builds a log message, prefixed with the repository tag, saying no stats batches are pending.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

internal class InAppUploadStatsNoBatchesLog(private val inAppRepository: InAppRepository) : () -> String {
    override fun invoke(): String = "${inAppRepository.tag} uploadStats() : Not pending batches"
}
