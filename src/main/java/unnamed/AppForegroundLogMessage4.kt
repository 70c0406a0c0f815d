/*
 * Returns a fixed log message for the app-foreground lifecycle task each time it is invoked.
 */
package unnamed

object AppForegroundLogMessage4 : () -> String {
    override fun invoke(): String = "Core_LifecycleManager onAppForeground() : Executing App foreground task"
}
