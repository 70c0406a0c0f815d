/*
 * Builds the tagged log prefix for the inbox-write and click-update step when invoked.
 */
package unnamed

import com.moengage.pushbase.internal.PushHelper

public class PushHelperLogMessage(
  public val pushHelper: PushHelper,
) : kotlin.Function0<kotlin.String> {
  override fun invoke(): kotlin.String = "${pushHelper.tag} writeMessageToInboxAndUpdateClick() : "
}
