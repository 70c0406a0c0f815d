/*
 * Supplies a fixed log line for in-app module initialisation; INSTANCE is a shared instance.
 */
package unnamed

internal class InAppInitLogMessage : Function0<String> {

    override fun invoke(): String =
        "InApp_6.7.2_InAppModuleManager initialiseModule() : Initialising InApp module"

    companion object {
        val INSTANCE = InAppInitLogMessage()
    }
}
