/*
 * Supplies, when invoked, a log line with the repository tag, the processError step and the
 * campaign id.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

class InAppProcessErrorMessage(
    val repository: InAppRepository,
    val campaignId: String,
) : Function0<String> {
    override fun invoke(): String {
        return "${repository.tag} processError() : Campaign id: $campaignId"
    }
}
