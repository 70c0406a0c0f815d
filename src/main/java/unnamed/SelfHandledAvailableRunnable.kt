package unnamed

import com.moengage.inapp.listeners.SelfHandledAvailableListener
import com.moengage.inapp.model.SelfHandledCampaignData

/**
 * Hands a [SelfHandledCampaignData] to its [SelfHandledAvailableListener] when run.
 */
internal class SelfHandledAvailableRunnable(
    private val listener: SelfHandledAvailableListener,
    private val campaignData: SelfHandledCampaignData,
    private val variant: Int,
) : Runnable {

    /**
     * Both branches make the same call, so the variant never changes the outcome.
     */
    override fun run() {
        // Every variant does the same work
        when (variant) {
            0 -> listener.onSelfHandledAvailable(campaignData)
            else -> listener.onSelfHandledAvailable(campaignData)
        }
    }
}
