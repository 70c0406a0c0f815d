// Stand-in for the Sendbird SDK's internal AckTimeoutMessages: the message of a request cancelled while waiting for its ack; only what the tree's sources call.
package unnamed

internal class AckTimeoutMessages : (PendingRequest) -> String {
    override fun invoke(request: PendingRequest): String =
        "Request[${request.rawRequest}] was cancelled before receiving ack from the server."

    companion object {
        @JvmField
        val instance = AckTimeoutMessages()
    }
}
