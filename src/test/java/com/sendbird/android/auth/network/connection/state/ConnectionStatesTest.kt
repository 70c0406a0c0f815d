/*
 * Tests socket connection states through a `ConnectionManagerContext` made as a dynamic proxy. The
 * proxy records each `changeState` argument in `states`, runs handlers inline and reports a
 * maximum of 3 retries. A disconnect while connecting must produce exactly one `LogoutState`
 * carrying the given reason. A connect while reconnecting must get no callback until the third
 * unexpected close.
 */
package com.sendbird.android.auth.network.connection.state

import android.app.Application
import com.google.gson.JsonObject
import com.sendbird.android.auth.network.connection.ConnectionConfig
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.stat.WebSocketStatCollector
import com.sendbird.android.exception.SendbirdException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The auth socket's connection states: what a disconnect or a failed attempt hands on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectionStatesTest {

    /**
     * Only the context proxy writes to this list. JUnit builds a new test instance for each test,
     * so every test starts with an empty list.
     */
    private val states = mutableListOf<SocketConnectionState>()

    /** A context that records state changes, runs handlers at once and allows 3 retries. */
    private val context = proxy(ConnectionManagerContext::class.java) { name, args ->
        when (name) {
            "changeState" -> states.add(args!![0] as SocketConnectionState)
            "runHandler" -> (args!![0] as Function0<*>).invoke()
            "getConnectionConfig" -> ConnectionConfig(JsonObject().apply { addProperty("max_retry_count", 3) })
            "getWsStatCollector" -> proxy(WebSocketStatCollector::class.java) { _, _ -> null }
            else -> null
        }
    }

    /**
     * A proxy method returning a primitive boolean cannot return null without a
     * `NullPointerException`. Unanswered calls therefore give `false` for those methods and null
     * for the rest.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        })

    @Test
    fun disconnectWhileConnectingLogsOutWithTheGivenReason() {
        ConnectingState(null, false).disconnect(context, LogoutReason.SESSION_TOKEN_REVOKED) {}
        assertEquals(listOf(LogoutState(LogoutReason.SESSION_TOKEN_REVOKED)), states)
    }

    @Test
    fun connectWhileReconnectingWaitsForTheLastAttempt() {
        val state = ReconnectingState(false)
        val results = mutableListOf<SendbirdException?>()
        // The callback adds its exception, which may be null, so `results.size` counts the calls
        // whatever their outcome.
        state.connect(context) { _, e -> results.add(e) }
        state.onWebSocketClosedUnexpectedly(context, 1006)
        state.onWebSocketClosedUnexpectedly(context, 1006)
        // Two closes stay under the retry maximum of 3, so the connect callback has not run yet.
        assertEquals(0, results.size)
        state.onWebSocketClosedUnexpectedly(context, 1006)
        // The third close reaches the maximum, and the callback runs exactly once.
        assertEquals(1, results.size)
        state.onDestroy(context)
    }
}
