/*
 * Shared instance that supplies the fixed log message for a missing push amp module.
 */
package unnamed

internal class PushAmpNotFoundLog() : Function0<String> {

    companion object {
        val instance = PushAmpNotFoundLog()
    }

    override fun invoke(): String {
        return "Core_PushAmpManager loadHandler() : Push Amp Module not found."
    }
}
