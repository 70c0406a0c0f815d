/*
 * Supplies the same constant log-message prefix on every call.
 */
package unnamed

object LifecycleLogPrefix : Function0<String> {
  override fun invoke(): String = "Core_LifecycleManager registerForApplicationLifecycle() : "
}
