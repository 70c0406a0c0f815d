/*
 * Supplies the leave-group-channel request's b value, read anew on each call.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.channel.group.LeaveGroupChannelRequest

internal class LeaveRequestFlagGetter(
    private val request: LeaveGroupChannelRequest,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return request.b
    }
}
