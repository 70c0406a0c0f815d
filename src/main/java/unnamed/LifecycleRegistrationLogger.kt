/*
 * Returns the same constant prefix for log messages on every invocation.
 */
package unnamed

object LifecycleRegistrationLogger : Function0<String> { override fun invoke(): String {
return "Core_LifecycleManager registerForApplicationLifecycle() : "
}
 }
