/*
 * Exposes the request's g field as a no-argument Boolean supplier, reading it each time it is
 * called.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.GetMessageListRequest
import kotlin.jvm.internal.Lambda

class MessageListRequestFlag2(@JvmField val request: GetMessageListRequest) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        return request.g
    }
}
