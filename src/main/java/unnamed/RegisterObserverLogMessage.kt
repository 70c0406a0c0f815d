/*
 * Supplies a fixed log message prefix through one shared companion instance.
 */
package unnamed

class RegisterObserverLogMessage : () -> String{

    override fun invoke() = "Core_LifecycleManager registerActivityLifecycleObserver() : "

    companion object {
        val instance = RegisterObserverLogMessage()
    }
}
