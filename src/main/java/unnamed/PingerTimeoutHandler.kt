/*
 * Handles the two timers of a Pinger: the ping timer decides whether to send a ping and then
 * starts a one-shot pong timer, and the pong timer reports a timeout error through a callback.
 * Both read and write fields of the shared Pinger. The pong timer is created inside a lock on that
 * Pinger, so the check of g and the assignment to i happen together.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag.PINGER
import com.sendbird.android.auth.network.client.Pinger
import com.sendbird.android.auth.network.commands.ws.PingCommand
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNetworkException

// type 0 handles the ping timer, any other value the pong timeout
class PingerTimeoutHandler(private val self: Pinger, private val type: Int) :
    TimeoutScheduler.TimeoutEventHandler {
    override fun onTimeout(timerId: Any?) {
        when (type) {
            0 -> {
                Logger.devt(PINGER, ">> Pinger::onTimeout(timer : ${self.h})")
                // getAndSet reads and clears the forced flag in one step, so one forced request
                // causes at most one ping.
                val forcedPing = self.f.getAndSet(false)
                // 500 ms is added to the time since j before comparing with b; e.g. with b = 15000
                // and 14600 ms elapsed, diff is 15100 and a ping is sent.
                val diff = System.currentTimeMillis() - self.j + 500
                if (forcedPing || diff >= self.b) {
                    Logger.devt(PINGER, "[Pinger] sendPing(forcedPing: $forcedPing)")
                    val cmd = PingCommand(self.a.isActive)
                    // A failed send is only logged; the pong timer is still started below.
                    try {
                        self.d.invoke(cmd)
                    } catch (e: SendbirdException) {
                        Logger.dev("Failed to send ping. e = $e")
                    }
                    synchronized(self) {
                        when (self.g.get()) {
                            false -> Logger.devt(
                                PINGER, "++ exit startPongTimer(), PingTimer is not running"
                            )
                            else -> {
                                Logger.devt(PINGER, "++ startPongTimer() pongTimer: ${self.i}")
                                // The scheduler is stored in i before once() starts it; its
                                // handler uses type 1, so when it fires, the else branch reports
                                // the timeout.
                                TimeoutScheduler("pong", self.c, PingerTimeoutHandler(self, 1)).also { self.i = it }.once()
                            }
                        }
                    }
                } else Logger.devt(PINGER, "-- skip sendPing interval=" + self.b + ", diff=" + diff)
            }
            else -> {
                Logger.devt(PINGER, "[Pinger] sendPing timeout")
                // The timeout is passed as an error to callback e instead of being thrown.
                self.e.invoke(SendbirdNetworkException("sendPing timed out."))
            }
        }
    }
}
