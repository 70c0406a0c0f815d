/*
 * Supplies a constant log message prefix, built only when invoked.
 */
package unnamed

object LifecycleRegisterLogMessage2 : () -> String {
  override fun invoke() = "Core_LifecycleManager registerForObservers() : "
}
