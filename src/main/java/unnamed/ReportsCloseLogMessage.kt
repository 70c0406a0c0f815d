/*
 * Returns a constant log message prefix each time it is invoked.
 */
package unnamed

object ReportsCloseLogMessage : Function0<String> {
  final override fun invoke(): String {
    return "Core_ReportsManager onAppClose() : ";
  }
}
