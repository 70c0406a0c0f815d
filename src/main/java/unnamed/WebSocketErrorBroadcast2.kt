package unnamed

import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.ws.WebSocketClientEventListener
import com.sendbird.android.exception.SendbirdException

/**
 * Carries one socket error to each registered listener, passing every argument unchanged; the DNS
 * result may be null.
 */
internal class WebSocketErrorBroadcast2(
    private val host: String,
    private val isRecoverable: Boolean,
    private val dnsResult: DnsLookUpResult?,
    private val exception: SendbirdException,
) : (WebSocketClientEventListener) -> Unit {
    override fun invoke(broadcast: WebSocketClientEventListener) {
        broadcast.onError(host, isRecoverable, dnsResult, exception)
    }
}
