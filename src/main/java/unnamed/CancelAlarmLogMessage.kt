/*
 * Supplies a fixed log prefix text each time it is invoked.
 */
package unnamed

class CancelAlarmLogMessage : Function0<String> {
    override fun invoke(): String {
        return "RichPush_4.5.0_RichPushTimerUtils cancelAlarmIfAny(): "
    }
}
