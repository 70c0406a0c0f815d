/*
 * Supplies a fixed log message prefix for registering the in-app resume-activity hook.
 */
package unnamed

object EnableOnResumeLogMessage : () -> String {
    override fun invoke(): String {
        return "InApp_6.7.2_InAppModuleManager enableOnResumeActivityRegister() : "
    }
}
