/*
 * Supplies a fixed log message prefix on demand, the same string on every call.
 */
package unnamed

internal object LifecycleObserverLogMessage2 : () -> String {
		override operator fun invoke() = "Core_LifecycleManager addObserver() : "
}
