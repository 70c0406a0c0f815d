// Stand-in for the Sendbird SDK's internal SocketDisconnectMessages: the message of a request cancelled because the socket closed before its ack; only what the tree's sources call.
package unnamed

internal class SocketDisconnectMessages : (PendingRequest) -> String {
    override fun invoke(request: PendingRequest): String =
        "Request[${request.rawRequest}] was interrupted before receiving ack from the server because the connection was closed."

    companion object {
        @JvmField
        val instance = SocketDisconnectMessages()
    }
}
