/*
 * Broadcasts a web socket error through a client's broadcaster when run, packing the stored
 * arguments into a WebSocketErrorBroadcast2. All fields are set once in the constructor and only
 * read by run().
 */
package unnamed

import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.ws.WebSocketClientImpl
import com.sendbird.android.exception.SendbirdException
import java.io.Serializable
import unnamed.WebSocketErrorBroadcast2

class DispatchRunnable4 : Runnable {
    private val receiver: Any?
    private val detail: Any?
    private val flag: Boolean
    private val item: Any?
    private val extra: Any?

    // Selects the task; cases 0 and 1 moved to DispatchRunnable4LibraryInternals, so any type runs
    // the web socket error broadcast
    private val type: Int

    /**
     * detail is typed Serializable, but run() requires it to be a String.
     */
    constructor(
        receiver: Any?,
        detail: Serializable?,
        flag: Boolean,
        item: Any?,
        extra: Any?,
        type: Int
    ) {
        this.receiver = receiver
        this.detail = detail
        this.flag = flag
        this.item = item
        this.extra = extra
        this.type = type
    }

    override fun run() {
        when(type) {
            else -> {
                // receiver must be a WebSocketClientImpl, detail a String and extra a non-null
                // SendbirdException; only item may be null, and any wrong type throws
                // ClassCastException.
                val wsClient = receiver as WebSocketClientImpl
                val webSocketId = detail as String
                val dnsResult = item as DnsLookUpResult?
                val e = extra as SendbirdException
                wsClient.broadcaster.broadcast(WebSocketErrorBroadcast2(webSocketId, flag, dnsResult, e))
            }
        }
    }
}
