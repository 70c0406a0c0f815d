/*
 * Supplies the fixed log prefix used when the app goes to the background.
 */
package unnamed

object AppBackgroundLogPrefix : Function0<String> {
    override fun invoke(): String = "Core_LogManager onAppBackground() : "
}
