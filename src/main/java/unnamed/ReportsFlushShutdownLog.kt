/*
 * Supplies the fixed log line for shutting down periodic report flushing.
 */
package unnamed

object ReportsFlushShutdownLog : () -> String {
  override fun invoke(): String {
    return "Core_ReportsManager shutDownPeriodicFlush() : Shutting down scheduler."
  }
}
