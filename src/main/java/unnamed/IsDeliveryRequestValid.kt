/*
 * Predicate on the captured mark-as-delivered request that is true only when its value a is above
 * zero.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.channel.group.MarkAsDeliveredGroupChannelRequest

internal class IsDeliveryRequestValid(
  public final val request: MarkAsDeliveredGroupChannelRequest,
) : Function0<Boolean> {
  public override operator fun invoke(): Boolean {
    return when {
    // Zero and negative values give false: 0L gives false, 1L gives true.
    request.a > 0L -> true
    else -> false
    }
  }
}
