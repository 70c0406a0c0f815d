/*
 * Builds a string made of the repository's tag followed by the fetchTestCampaignPayload() label.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

class TestCampaignLogger(val repository: InAppRepository) : Function0<String> {
    override fun invoke(): String {
        return repository.tag.plus(" fetchTestCampaignPayload() : ")
    }
}
