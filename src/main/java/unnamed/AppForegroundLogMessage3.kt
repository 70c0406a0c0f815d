/*
 * Supplies a fixed lifecycle log prefix string through a shared INSTANCE.
 */
package unnamed

class AppForegroundLogMessage3 : Function0<String> {
    override fun invoke(): String = "Core_LifecycleManager onAppForeground() : "

    companion object {
        val INSTANCE = AppForegroundLogMessage3()
    }
}
