/*
 * Lazily builds an onHandleIntent() log message, prefixed with the service's a value.
 */
package unnamed

import com.moengage.richnotification.internal.MoERichPushIntentService

class IntentProcessingLog(
    val service: MoERichPushIntentService,
) : Function0<String> {
  public override fun invoke(): String = "${service.a} onHandleIntent() : Will attempt to process intent"
}
