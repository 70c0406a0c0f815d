/*
 * Returns, on each invoke, whether the captured channel list request is flagged as a paid call.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.query.channel.GetGroupChannelListRequest

internal class PaidCallCheck(private val request: GetGroupChannelListRequest) :
    () -> Boolean {
    override fun invoke(): Boolean = request.isPaidCall
}
