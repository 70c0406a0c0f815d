/*
 * Supplies a fixed log message saying the in-app module is disabled.
 */
package unnamed

object InAppDisabledLogMessage : Function0<String> {
    override operator fun invoke(): String = "InApp_6.7.2_Utils isModuleEnabled() : InApp Module is disabled. Cannot show in-app."
}
