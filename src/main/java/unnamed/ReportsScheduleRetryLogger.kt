/*
 * Supplies a constant log message announcing the scheduled second retry attempt.
 */
package unnamed

object ReportsScheduleRetryLogger : () -> String {
    override fun invoke(): String = "Core_ReportsManager scheduleRetry() : Scheduling 2nd attempt retry"
}
