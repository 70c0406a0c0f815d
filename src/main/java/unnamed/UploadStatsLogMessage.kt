/*
 * Builds an uploadStats log prefix from the repository's tag, read on each call.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

class UploadStatsLogMessage(private val repository: InAppRepository) : () -> String {
    override fun invoke(): String {
        return "${repository.tag} uploadStats() : "
    }

}
