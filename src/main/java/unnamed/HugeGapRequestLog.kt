/*
 * Exposes the request's c flag as a no-argument Boolean function, read anew on each invocation.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.GetHugeGapOrMessagesRequest

class HugeGapRequestLog(private val request: GetHugeGapOrMessagesRequest) :
    Function0<Boolean> {

    override fun invoke(): Boolean = request.c
}
