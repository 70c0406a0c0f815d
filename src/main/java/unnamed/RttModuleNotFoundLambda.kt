/*
 * Supplies the fixed log message used when the Rtt module cannot be found.
 */
package unnamed

internal object RttModuleNotFoundLambda : Function0<String> {
  override fun invoke(): String = "Core_RttManager loadHandler() : Rtt module not found"
}
