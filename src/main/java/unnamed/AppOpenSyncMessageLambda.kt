/*
 * Builds a log message for a disabled account or SDK, prefixed with the handler's tag.
 */
package unnamed

import com.moengage.inapp.internal.tasks.AppOpenHandler

class AppOpenSyncMessageLambda(val handler: AppOpenHandler) : Function0<String> {
  override fun invoke(): String = handler.tag + " syncMeta() : Account or SDK Disabled."
}
