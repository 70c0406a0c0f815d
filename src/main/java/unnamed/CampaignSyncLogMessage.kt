/*
 * Supplies a fixed log prefix for campaign sync, and the companion keeps one shared reusable
 * instance.
 */
package unnamed

class CampaignSyncLogMessage: Function0<String> {
    override fun invoke(): String =
        "Core_CardManager syncCampaignsIfRequired(): "

    companion object {
        val instance = CampaignSyncLogMessage()
    }
}
