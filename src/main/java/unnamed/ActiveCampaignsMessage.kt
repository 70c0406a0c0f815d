/*
 * Builds a log message that reports how many entries the active list holds.
 */
package unnamed

class ActiveCampaignsMessage(private val activeList: List<*>) : Function0<String> {

    override fun invoke() = "RichPush_4.5.0_RichPushUtils clearNotificationsAndCancelAlarms() : active template campaigns: ${activeList.size}"
}
