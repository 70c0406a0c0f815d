/*
 * Returns true when the customTypes list reached through the request's a property is null or
 * empty.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.GetHugeGapOrMessagesRequest

public class HasNoCustomTypes(
  public val request: GetHugeGapOrMessagesRequest,
) : () -> Boolean {
  override fun invoke(): Boolean {
    val types = request.a.customTypes
    return types == null || types.isEmpty()
  }
}
