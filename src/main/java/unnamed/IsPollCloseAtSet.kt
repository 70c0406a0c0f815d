/*
 * Returns true when the update request's params hold a closeAt of zero or more.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.poll.UpdatePollRequest

internal class IsPollCloseAtSet constructor(val request: UpdatePollRequest) : () -> Boolean {

    override fun invoke(): Boolean {
        return request.params.closeAt > -1L
    }
}
