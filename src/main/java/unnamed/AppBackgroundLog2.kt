/*
 * Supplies the fixed log message for the app-background lifecycle step.
 */
package unnamed

object AppBackgroundLog2 : Function0<String> {
    override fun invoke(): String {
        return "Core_LifecycleManager onAppBackground() : Executing App background task"
    }
}
