/*
 * Supplies a fixed log prefix for scheduling event sync in background mode.
 */
package unnamed

internal object ScheduleEventSyncLogMessage : () -> String {
  public override operator fun invoke(): String =
      "Core_ReportsManager scheduleEventSyncForBackgroundMode() : "
}
