/*
 * Builds a log message only when invoked: the handler's tag, then a note that the SDK is disabled.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler

class ApplicationLifecycleOpenLog(
  private val handler: ApplicationLifecycleHandler
): () -> String {
  override fun invoke(): String {
    return handler.tag + " onAppOpen() : SDK Disabled."
  }
}
