/*
 * Builds, on demand, the log message for an app open while the account is disabled.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler

class AppOpenAccountDisabledLogger(private val handler: ApplicationLifecycleHandler) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} onAppOpen() : Account Disabled" }
}
