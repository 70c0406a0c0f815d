/*
 * Builds a failure log line. For a FuelError, interrupted shows causedByInterruption as true or
 * false; for any other throwable, it shows the throwable's string form.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError

class FailureLogMessage(@JvmField val cause: Throwable) : () -> String {
  override fun invoke(): String {
    return "[RequestTask] on failure (interrupted=" + ((cause as? FuelError)?.causedByInterruption ?: cause) + ')'
  }
}
