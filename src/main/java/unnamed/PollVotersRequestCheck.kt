/*
 * Returns true only when the request's c string holds at least one character.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.poll.GetPollOptionVotersRequest

import kotlin.jvm.internal.Lambda

class PollVotersRequestCheck(@JvmField val request: GetPollOptionVotersRequest) : Lambda<Boolean>(0), () -> Boolean {

    override fun invoke(): Boolean {
        return request.c.length > 0
    }
}
