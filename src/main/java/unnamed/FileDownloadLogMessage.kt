/*
 * Supplies, as a Function0, the log text for a campaign file download, prefixed with the manager's
 * tag. The string is built only when invoke runs.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppFileManager

/**
 * Creates log message for campaign download file.
 */
class FileDownloadLogMessage(
    private val manager: InAppFileManager,
    private val campaignId: String
) : Function0<String> {
    override fun invoke(): String {
        return "${manager.tag}  downloadAndSaveFiles() : downloading files for campaignId: $campaignId"
    }
}
