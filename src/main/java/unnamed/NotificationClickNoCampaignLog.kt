package unnamed

object NotificationClickNoCampaignLog : () -> String {
    override fun invoke(): String {
        // Constant message logged when a clicked notification has no campaign id.
        return "PushBase_6.8.0_StatsTracker logNotificationClick() : Campaign id not present"
    }
}
