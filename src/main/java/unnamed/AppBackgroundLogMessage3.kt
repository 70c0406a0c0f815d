/*
 * Returns the same constant log message string on every invocation.
 */
package unnamed

object AppBackgroundLogMessage3 : Function0<String> {
    override fun invoke(): String = "FCM_6.4.0_FcmModuleManager onAppBackground() : "
}
