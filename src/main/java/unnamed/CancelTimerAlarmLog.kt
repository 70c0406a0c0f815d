/*
 * Builds a log line with the notification id and timer alarm id when invoked.
 */
package unnamed

internal class CancelTimerAlarmLog(private val notificationId: Any?, private val timerAlarmId: Int) : () -> String {
    override fun invoke() = "RichPush_4.5.0_RichPushTimerUtils cancelTimerAlarmIfAny(): notificationId:$notificationId" + ", timerAlarmId: $timerAlarmId"
}
