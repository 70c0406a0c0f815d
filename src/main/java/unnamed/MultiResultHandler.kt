package unnamed

import com.sendbird.android.auth.network.commands.ws.CommandFallbackApiHandler
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.message.FileMessageCommandQueue
import com.sendbird.android.internal.network.commands.ws.SendFileMessageCommand
import com.sendbird.android.internal.network.commands.ws.sendFileMessageApiBlocking

/**
 * One class once served four unrelated callback roles; only the file-message fallback API role
 * (runFallbackApi) stays here. The channel change-logs and mark-as-read handlers are in
 * MultiResultHandlerSdkInternals, the Remote Config continuation in MultiResultHandlerLibraryInternals.
 */
internal class MultiResultHandler : CommandFallbackApiHandler {
    val broadcast: Boolean
    private val owner: Any?
    private val callback: Any?
    // selected the response handler of onResult(Response), now in MultiResultHandlerSdkInternals
    private val kind: Int

    /**
     * The two constructors differ only in where broadcast and callback sit in the parameter list,
     * which lets both argument orders resolve to the same fields.
     */
    constructor(owner: Any?, callback: Any?, broadcast: Boolean, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.callback = callback
        this.broadcast = broadcast
    }
    constructor(owner: Any?, broadcast: Boolean, callback: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.broadcast = broadcast
        this.callback = callback
    }

    @Throws(SendbirdException::class)
    override fun runFallbackApi(): ReceiveSBCommand? {
        val queue = this.owner as FileMessageCommandQueue
        val command = this.callback as SendFileMessageCommand
        val sendbirdContext = queue.context
        return sendFileMessageApiBlocking(
            sendbirdContext,
            command.toSendFileMessageRequest(broadcast, sendbirdContext.currentUserId)
        )
    }

}
