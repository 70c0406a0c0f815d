/*
 * Stateless singleton returning the same constant log prefix for lifecycle observer registration
 * on every call.
 */
package unnamed

object LifecycleRegisterLogMessage
        : Function0<String> {
    override fun invoke(): String {
        return "Core_LifecycleManager registerActivityLifecycleObserver() : "
    }
}
