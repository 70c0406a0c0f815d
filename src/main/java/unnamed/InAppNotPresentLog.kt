/*
 * Singleton supplying the fixed log line for a missing in-app module.
 */
package unnamed

class InAppNotPresentLog private constructor() : () -> String {
    override fun invoke() = "Core_InAppManager loadInAppHandler() : InApp Module not present ";
    companion object {
        val instance = InAppNotPresentLog();
    }
}
