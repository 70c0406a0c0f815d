/*
 * Supplies the fixed log text for the app-foreground lifecycle step.
 */
package unnamed

object AppForegroundLogMessage2 : () -> String {
    override fun invoke(): String {
        return "Core_LifecycleManager onAppForeground() : Executed App foreground task"
    }
}
