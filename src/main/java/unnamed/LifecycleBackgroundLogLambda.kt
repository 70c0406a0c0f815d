/*
 * Returns a fixed log message saying the app background task ran.
 */
package unnamed

object LifecycleBackgroundLogLambda : () -> String {
    override fun invoke(): String {
        return "Core_LifecycleManager onAppBackground() : Executed App background task"
    }
}
