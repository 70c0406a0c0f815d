/*
 * Supplies one fixed log message for the FCM module initialisation step.
 */
package unnamed

internal object FcmModuleInitLog : () -> String {
    override fun invoke(): String {
        return "FCM_6.4.0_FcmModuleManager initialiseModule() : Initialising FCM module"
    }
}
