/*
 * Sends one websocket command through the request queue, deciding by queue liveness, priority and
 * session state. When lazy calls are allowed, high-priority commands wait on the command queue;
 * other commands go ahead only if the queue is already live. Each failure path reports through the
 * response handler or sendFallback, and the success path hands the command to the command router.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.CommandQueue
import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

internal class CommandSendTask(
    private val requestQueue: RequestQueueImpl,
    private val isHighPriority: Boolean,
    private val responseHandler: ResponseHandler<ReceiveSBCommand>?,
    private val command: SendSBCommand
) : Runnable {
    override fun run() {
        val lazyCallNotAllowed: Boolean = requestQueue.lazyCallNotAllowed
        val cmdQueue: CommandQueue = requestQueue.wsCommandQueue
        // Example: lazy calls allowed and high priority gives true, while a low-priority command
        // on a queue that is not live goes to the closed-connection branch.
        val allowLazy: Boolean = !lazyCallNotAllowed && isHighPriority
        if (allowLazy || cmdQueue.live) {
            cmdQueue.awaitUntilLive(allowLazy)
            // Liveness is checked again after waiting, and a queue still not live sends the
            // command to sendFallback.
            if (!cmdQueue.live) {
                requestQueue.sendFallback(SendbirdConnectionRequiredException("CommandQueue is not live when trying to send a command.(" + command.payload + ')'), command, responseHandler)
            } else if (command.isSessionKeyRequired && !requestQueue.getSessionManager().hasSessionKey) {
                // With no handler, a missing session key drops the command without any report.
                if (responseHandler != null) {
                    val e: SendbirdConnectionRequiredException = SendbirdConnectionRequiredException("Connection is not setup properly when trying to send a command.(" + command.payload + ')')
                    Logger.w(e.message)
                    responseHandler.onResult(Response.Failure(e))
                }
            } else {
                requestQueue.commandRouter.send(command, ChannelSyncCallback(responseHandler, requestQueue, command, 21) as ResponseHandler<ReceiveSBCommand>)
            }
        } else if (responseHandler != null) {
            val e: SendbirdConnectionClosedException = SendbirdConnectionClosedException("Trying to send a non-lazy command when commandQueue is not live.")
            Logger.w(e.message)
            responseHandler.onResult(Response.Failure(e))
        }
    }
}
