/*
 * Supplies the log line for when the application enters the foreground.
 */
package unnamed

object AppForegroundLogMessage : () -> String {

    override fun invoke(): String {
        return "Core_LifecycleManager onAppForeground() : Application in foreground."
    }
}
