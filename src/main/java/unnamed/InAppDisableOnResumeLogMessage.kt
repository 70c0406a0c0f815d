/*
 * Lazily supplies a fixed log message for disabling on-resume activity registration.
 */
package unnamed

internal object InAppDisableOnResumeLogMessage : () -> String {

    override fun invoke(): String = "InApp_6.7.2_InAppModuleManager disableOnResumeActivityRegister() : "

}
