/*
 * Builds a log message, prefixed with the processor's tag, for a notification impression while the
 * SDK is disabled.
 */
package unnamed

import com.moengage.pushbase.internal.PushProcessor

class PushLogMessageLambda(val processor: PushProcessor) : Function0<String> {
  override fun invoke(): String = processor.tag + " logNotificationImpression() : SDK disabled."
}
