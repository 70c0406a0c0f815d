/*
 * Lazily supplies a fixed log message for in-app activity unregistration.
 */
package unnamed

internal object InAppUnregisterLogger : () -> String {

    override fun invoke(): String {
        return "InApp_6.7.2_InAppModuleManager unRegisterActivity() : setting null"
    }
}
