/*
 * Exposes the request's property h as a no-argument Boolean supplier.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.GetMessageListRequest

class `MessageListRequestFlag`(
    val request: GetMessageListRequest,
) : () -> Boolean {
    public override fun invoke(): Boolean = request.h
}
