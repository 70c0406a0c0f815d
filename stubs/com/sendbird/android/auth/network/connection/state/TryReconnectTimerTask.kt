// Stand-in for the Sendbird SDK's internal TryReconnectTimerTask: the timer task ReconnectingState schedules after
// [delay] ms; it tries the reconnect and hands a failure back to the state.
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.exception.SendbirdException
import java.util.TimerTask

internal class TryReconnectTimerTask(
    val delay: Int,
    private val context: ConnectionManagerContext,
    private val state: ReconnectingState,
) : TimerTask() {
    override fun run() {
        try {
            context.tryReconnect()
        } catch (e: SendbirdException) {
            state.handleConnectionFailure(context, e, null)
        }
    }
}
