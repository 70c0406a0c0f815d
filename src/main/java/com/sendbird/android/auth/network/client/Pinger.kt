package com.sendbird.android.auth.network.client

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag
import com.sendbird.android.auth.network.commands.ws.PingCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A connection keep-alive manager by sending PING to a server.
 *
 * @property pingInterval Interval seconds between the last frame and then next ping.
 * @property pongInterval Maximum seconds to wait for a pong after sending a ping.
 * @property send A callback to send PING.
 * @property onPongTimedOut A callback that handles pong timeout.
 */
internal class Pinger(
    private val context: SendbirdAuthContext,
    private val pingInterval: Int,
    private val pongInterval: Int,
    private val send: (SendSBCommand) -> Unit,
    private val onPongTimedOut: (SendbirdException) -> Unit,
) {
    /**
     * active starts true so the first tick after start may send a ping; it is consumed by each
     * ping.
     */
    private val active = AtomicBoolean(true)
    private val running = AtomicBoolean(false)
    private var pingTimer: TimeoutScheduler? = null
    private var pongTimer: TimeoutScheduler? = null
    /**
     * 0 makes the elapsed time huge, so the first check passes the interval test.
     */
    private var lastActiveTime = 0L

    /**
     * Starts PING interval
     */
    @Synchronized
    fun start() {
        Logger.devt(PredefinedTag.PINGER, "[Pinger] start()")
        // Re-arms ping sending; a restart also stops any pending pong wait from the previous
        // timer.
        active.set(true)
        pingTimer?.let {
            it.stop()
            stopPongTimer()
        }
        running.set(true)
        val newPingTimer = TimeoutScheduler(
            "c-ping",
            0L,
            pingInterval,
            daemon = true,
            onTimeout = {
                // Invoked in every [pingInterval] seconds.
                if (running.get()) {
                    // Milliseconds since the last frame seen by onActive.
                    val last: Long = (System.currentTimeMillis() - lastActiveTime);
                    Logger.d("Pinger, onPingTimeout last=${last} timer=${pingTimer}");

                    // A ping is sent only if the connection has been idle longer than pingInterval
                    // and no ping is already outstanding; e.g. pingInterval 15 needs last > 15000
                    // ms.
                    if (active.getAndSet(false) && last > pingInterval * 1000) {
                        // One-shot timer: fires once after pongInterval seconds unless
                        // stopPongTimer cancels it first.
                        val newPongTimer = TimeoutScheduler(
                            "c-pong",
                            pongInterval * 1000L,
                            0,
                            onTimeout = {
                                // Invoked when PONG expires.
                                Logger.d("Pinger, onPongTimeout. timer=${pongTimer}")
                                onPongTimedOut(WebSocketConnectionClosedByServerException())
                            },
                        )
                        synchronized(this@Pinger) {
                            pongTimer = newPongTimer
                            newPongTimer.start()
                        }
                        send(PingCommand(context.isActive))
                    }
                }
            },
        )
        pingTimer = newPingTimer
        newPingTimer.start()
    }

    /**
     * Stops PING timer
     */
    @Synchronized
    fun stop() {
        pingTimer?.let {
            Logger.devt(PredefinedTag.PINGER, "[Pinger] stop $it")
        } ?: run {
            Logger.devt(PredefinedTag.PINGER, "[Pinger] stop timer is null")
        }
        // running is cleared first so a tick already in flight skips sending a ping.
        running.set(false)
        pingTimer?.stop()
        stopPongTimer()
    }

    /**
     * Any received frame counts as activity: it delays the next ping and ends the pong wait.
     */
    fun onActive() {
        Logger.devt(PredefinedTag.PINGER, ">> Pinger::onActive()");
        lastActiveTime = System.currentTimeMillis();
        active.set(true)
        stopPongTimer();
    }

    /**
     * A callback with no argument that should be invoked once when PONG is arrived.
     */
    @Synchronized
    fun stopPongTimer() {
        Logger.devt(PredefinedTag.PINGER, "++ stopPongTimer() pongTimer: $pongTimer")
        pongTimer?.stop(true)
        pongTimer = null
    }
}
