/*
 * Builds the tagged log line for building an image notification when a push message arrives.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

public class PushMessageImageLog(
  public val listener: PushMessageListener,
) : kotlin.Function0<kotlin.String> {
  override fun invoke(): kotlin.String = "${listener.tag} onMessageReceived() : Build image notification."
}
