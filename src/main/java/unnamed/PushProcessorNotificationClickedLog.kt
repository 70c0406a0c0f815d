/*
 * Builds the message logged from logNotificationClicked() when the SDK is disabled, prefixed with
 * the processor's tag.
 */
package unnamed

import com.moengage.pushbase.internal.PushProcessor

class PushProcessorNotificationClickedLog(private val processor: PushProcessor) :
  Function0<String> {
  override fun invoke(): String = 
      "${processor.tag} logNotificationClicked() : SDK Disabled."
}
