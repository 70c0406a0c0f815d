/*
 * Supplies a fixed log message for starting background work on all reports instances, with the
 * companion holding a single shared instance.
 */
package unnamed

class ReportsBackgroundLogLambda : () -> String {
  override fun invoke(): String {
    return "Core_ReportsManager run() : Initiating background for all instances"
  }

  companion object {
    val instance = ReportsBackgroundLogLambda()
  }
}
