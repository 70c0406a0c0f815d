/*
 * Tracks one outstanding websocket request. Construction arms a one-shot timeout of the owner's
 * wsResponseTimeoutSec in milliseconds. The handler receives either the result passed to
 * cancelTimerAndOnResult or a REQUEST_TIMEOUT failure when the timer fires.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.Seconds
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.network.client.AckDispatcher
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.connection.toMillis

internal class PendingRequest(
    owner: AckDispatcher,
    val requestId: String,
    private val handler: ResponseHandler<ReceiveSBCommand>,
    val rawRequest: String,
    val cancelOnSocketDisconnection: Boolean,
) {
    private val timer = TimeoutScheduler(
        name = "arm-rh",
        delayMillis = owner.context.authOptions.wsResponseTimeoutSec.toMillis().value,
        onTimeout = {
            cancelTimerAndOnResult(Response.Failure(SBULException.REQUEST_TIMEOUT), false)
        },
    )

    init {
        // The timeout counts from construction.
        timer.once()
    }

    /**
     * The timer is stopped before the handler sees the result.
     */
    fun cancelTimerAndOnResult(result: Response<ReceiveSBCommand>, shouldCancelTimer: Boolean = true) {
        timer.stop(shouldCancelTimer)
        handler.onResult(result)
    }
}
