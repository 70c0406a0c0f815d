/*
 * Builds the log message for the app-open lifecycle event, prefixed with the handler's tag.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler

class AppOpenLogger(private val handler: ApplicationLifecycleHandler) : Function0<String> {
        override fun invoke(): String = "${handler.tag} onAppOpen() : "
    }
