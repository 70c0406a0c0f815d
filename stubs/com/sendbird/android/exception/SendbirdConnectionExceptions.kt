// Stand-in for the Sendbird SDK's internal SendbirdConnectionExceptions: the connection failure exception kinds; only what the tree's sources call.
package com.sendbird.android.exception

/** The connect attempt was cancelled (disconnect, background) before it finished. */
class SendbirdConnectionCanceledException(message: String?) : SendbirdException(message)

/** The socket closed while connecting or connected. */
open class SendbirdConnectionClosedException(message: String?) : SendbirdException(message)

/** The socket closed after the DNS lookup fell back and failed. */
class SendbirdConnectionClosedAfterDnsException(message: String?) : SendbirdConnectionClosedException(message)

/** The network failed under a request or the socket. */
class SendbirdNetworkException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    SendbirdException(message) {
    init {
        cause?.let { initCause(it) }
    }
}

/** The server did not answer a ping in time. */
class SendbirdPongTimedOutException(message: String?, cause: Throwable? = null) : SendbirdException(message) {
    init {
        cause?.let { initCause(it) }
    }
}

/** A command's acknowledgement did not arrive in time. */
class SendbirdAckTimeoutException(message: String?) : SendbirdException(message)

/** The session was revoked by the server. */
class SendbirdSessionRevokedException(message: String?) : SendbirdException(message)
