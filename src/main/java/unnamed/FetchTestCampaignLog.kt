/*
 * Builds the log message for fetching the in-app test campaign payload, prefixed with the
 * repository's tag and only built when invoked.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

internal class FetchTestCampaignLog(
    private val repository: InAppRepository,
) : () -> String {
    override fun invoke(): String =
        "${repository.tag} fetchTestCampaignPayload() : Fetching in-app" +
            " test campaign payload."
}
