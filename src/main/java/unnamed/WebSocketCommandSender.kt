/*
 * Exposes the client's send as a (SendSBCommand) -> Unit function. Each call sends one command
 * through the WebSocketClientImpl captured at construction.
 */
package unnamed

import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.auth.network.ws.WebSocketClientImpl

/** Referência a WebSocketClientImpl.send. */
internal class WebSocketCommandSender(private val client: WebSocketClientImpl) : (SendSBCommand) -> Unit {
    override fun invoke(command: SendSBCommand) {
        client.send(command)
    }
}
