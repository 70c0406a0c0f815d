/*
 * Lazily builds the retry-scheduling log line showing the given interval and attempt count.
 */
package unnamed

internal class ScheduleRetryLog(private val interval: Long, private val attemptCount: Int) : () -> String {
    override fun invoke(): String {
        return "Core_ReportsManager scheduleRetry() : Scheduling retry. Interval: $interval, attempt count: $attemptCount"
    }
}
