/*
 * Builds, only when invoked, a log message prefix that joins the repository's tag with the
 * fetchCampaignPayload label.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

class CampaignPayloadTag(private val repository: InAppRepository) : Function0<String> {
  override fun invoke(): String {
    return "${repository.tag} fetchCampaignPayload() : "
  }
}
