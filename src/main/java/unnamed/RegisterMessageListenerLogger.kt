/*
 * Builds a tag-prefixed log line saying registerMessageListener ran before initialisation.
 */
package unnamed

import com.moengage.pushbase.MoEPushHelper

class RegisterMessageListenerLogger(
  private val helper: MoEPushHelper,
) : Function0<String> {
  public override operator fun invoke(): String =
      "${helper.tag} registerMessageListener() : Instance not initialised, cannot process further"
}
