/*
 * Runs a fallback API request and reports the result to an optional callback as a success or
 * failure response. The secondary constructor packs the handler, original error, callback, queue
 * and command into generic argument slots tagged with kind 1. call() casts them back out by slot,
 * and any other kind just returns Unit.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ws.CommandFallbackApiHandler
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdException
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

/**
 * Callable that runs one of several SDK tasks, selected by [kind]: 1 fallback API request. The
 * other kinds (failed message handling, authenticate, connect, init, post-connect local caching
 * jobs) are in ChatCallTaskSdkInternals.
 */
internal class ChatCallTask(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val kind: Int
) : Callable<Any?> {

    /**
     * The original error goes in the second slot and the callback in the third, the same order the
     * casts in call() read them back.
     */
    constructor(
        requestHandler: CommandFallbackApiHandler,
        callback: ResponseHandler<ReceiveSBCommand>?,
        originalError: SendbirdException,
        queue: RequestQueueImpl,
        originalCommand: SendSBCommand
    ) : this(requestHandler, originalError, callback, queue, originalCommand, 1)

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun call(): Any? {
        return when (kind) {
            1 -> {
                val requestHandler = firstArg as CommandFallbackApiHandler
                val callback = thirdArg as ResponseHandler<ReceiveSBCommand>?
                val originalError = secondArg as SendbirdException
                val queue = fourthArg as RequestQueueImpl
                // The context is read before the try so that both the log line and the choice of
                // which error to report can check whether the network is connected.
                val context = queue.context
                val originalCommand = fifthArg as SendSBCommand
                try {
                    // The !! throws NullPointerException if the handler returns null, and only
                    // SendbirdException is caught below, so a null result escapes call().
                    val response = requestHandler.runFallbackApi()!!
                    // A response whose command type needs an acknowledgement but whose request id
                    // is null or empty is flagged before it is delivered.
                    if (response.commandType.isAckRequired() &&
                        response.requestId.isNullOrEmpty()
                    ) {
                        response.setMissingReqId()
                    }
                    callback?.onResult(Response.Success(response))
                } catch (e: SendbirdException) {
                    com.sendbird.android.auth.log.Logger.d(
                        "fallback api exception: " + e +
                            ", e cause: " + e.cause +
                            ", cause: " + originalError +
                            ", networkConnected: " + context.isNetworkConnected +
                            ", reqCommand: " + originalCommand
                    )
                    val requestId = originalCommand.requestId
                    // On failure, the command's request id is removed from the queue's request id
                    // set before the callback is told.
                    queue.requestIdSet.remove(requestId)
                    com.sendbird.android.auth.log.Logger.dev("remove requestId: %s", requestId)
                    // If the fallback failed with an I/O cause while the network is down, the
                    // caller gets the original error rather than the fallback's. For example, an
                    // offline IOException reports originalError, and any other failure reports e.
                    if (e.cause is IOException && !context.isNetworkConnected) {
                        callback?.onResult(Response.Failure(originalError, true))
                    } else {
                        callback?.onResult(Response.Failure(e, true))
                    }
                }
            }
            else -> Unit
        }
    }
}
