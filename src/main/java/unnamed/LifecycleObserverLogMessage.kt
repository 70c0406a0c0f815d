/*
 * Supplies a fixed log prefix for the lifecycle manager's addObserver call.
 */
package unnamed

object LifecycleObserverLogMessage : () -> String {
    override fun invoke(): String {
        return "Core_LifecycleManager addObserver() : "
    }
}
