/*
 * Builds a sync-scheduling log line lazily, appending the captured timestamp as decimal text.
 */
package unnamed

public class ScheduleSyncLogLambda(
    private val timestamp: Long,
) : Function0<String> {
    override operator fun invoke(): String =
        "Core_ReportsManager schedulePeriodicFlushIfRequired() : Scheduling sync, time: " + timestamp
}
