/*
 * Tracks socket commands waiting for a server ack and settles each one at most once with a success
 * or a failure. Callers register a sent command with add. After that, ackReceived, error and the
 * cancel methods look the request up by id and remove it from the shared map before calling its
 * handler, so only the path that removes it first reports a result. A batched ack also completes
 * pending requests whose numeric ids are lower than the acked one, and a socket drop fails only
 * requests that asked to be cancelled on disconnection.
 */
package com.sendbird.android.auth.network.client

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdAckTimeoutException
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ConcurrentHashMap
import unnamed.AckTimeoutMessages
import unnamed.PendingRequest
import unnamed.SocketDisconnectMessages

internal class AckDispatcher(
    val context: SendbirdAuthContext
) {

    /**
     * Pending requests keyed by request id. Removing an entry from this map is what gives a caller
     * the right to invoke its handler.
     */
    private val handlers = ConcurrentHashMap<String, PendingRequest>()

    fun add(command: SendSBCommand, responseHandler: ResponseHandler<ReceiveSBCommand>) {
        Logger.dev(">> AckDispatcher::add(${command.requestId})")

        val key = command.requestId
        val value = PendingRequest(
            owner = this,
            requestId = command.requestId,
            handler = responseHandler,
            rawRequest = command.payload,
            cancelOnSocketDisconnection = command.cancelOnSocketDisconnection
        )
        // A second add with the same id replaces the earlier entry.
        handlers[key] = value
    }

    fun socketDisconnected() {
        Logger.dev(">> AckDispatcher::socketDisconnected")

        // Iterates over a copy of the values so that entries can be removed while cancelling.
        handlers.values.toMutableList()
            .filter { it.cancelOnSocketDisconnection }
            .forEach { request ->
                cancelWithTimeout(
                    requestId = request.requestId,
                    timeoutMessage = SocketDisconnectMessages.instance
                )
            }
    }

    fun cancel(requestId: String): Boolean {
        Logger.dev(">> AckDispatcher::cancel($requestId)")

        val timeoutMessage = AckTimeoutMessages.instance
        return cancelWithTimeout(requestId, timeoutMessage)
    }

    fun cancelAll() {
        Logger.dev(">> AckDispatcher::cancelAll")

        val requestList = handlers.values.toMutableList()
        handlers.clear()
        requestList.forEach { request ->
            val timeoutMessage = "Request[${request.rawRequest}] was interrupted before receiving ack from the server. Maybe the connection was closed."
            request.cancelTimerAndOnResult(
                Response.Failure(
                    SendbirdAckTimeoutException(timeoutMessage)
                )
            )
        }
    }

    fun ackReceived(command: ReceiveSBCommand): Boolean {
        Logger.dev(">> AckDispatcher::ackReceived(${command.requestId}), in payload: ${command.requestIdInPayload}")

        // Falls back to the payload id only for ack-required commands whose payload id is
        // non-empty. Otherwise the command is not treated as an ack and false is returned.
        val requestId = command.requestId.takeIf { it != null }
            ?: if (command.commandType.isAckRequired && command.requestIdInPayload.isNotEmpty()) {
                command.requestIdInPayload
            } else {
                return false
            }

        val result = completeRequest(requestId, command)

        // For a batched ack with id 12, pending ids 10 and 11 are also completed with the same
        // command, while 13 and non-numeric ids stay pending. The return value still reflects only
        // id 12.
        if (command.commandType.isBatchedAck) {
            dispatchBatchedAck(requestId, command)
        }

        return result
    }

    /**
     * An unknown id is ignored, so an error that arrives after the request was settled has no
     * effect.
     */
    fun error(requestId: String, e: SendbirdException) {
        Logger.dev(">> AckDispatcher::error($requestId)")

        val request = handlers.remove(requestId) // remove on error
        request?.cancelTimerAndOnResult(
            Response.Failure(e)
        )
    }

    /**
     * Returns true only when the id was still pending. The message builder receives the removed
     * request so it can describe it.
     */
    fun cancelWithTimeout(requestId: String, timeoutMessage: (PendingRequest) -> String): Boolean {
        val request = handlers.remove(requestId)
        if (request != null) {
            request.cancelTimerAndOnResult(
                Response.Failure(
                    SendbirdAckTimeoutException(timeoutMessage(request))
                )
            )
            return true
        }

        return false
    }

    private fun dispatchBatchedAck(requestId: String, command: ReceiveSBCommand) {
        Logger.dev(">> AckDispatcher::dispatchBatchedAck($requestId), command: ${command.commandType}")

        handlers.keys.toList()
            .filter { processingRequestId ->
                val payloadRequestId = command.requestId ?: command.requestIdInPayload
                processingRequestId.toLongOrNull() != null && payloadRequestId.toLongOrNull() != null
                    && processingRequestId.toLong() < payloadRequestId.toLong()
            }
            .forEach { processingRequestId ->
                completeRequest(processingRequestId, command)
            }

    }

    fun completeRequest(
        requestId: String,
        command: ReceiveSBCommand
    ): Boolean {
        val request = handlers.remove(requestId)
        return if (request != null) {
            // Commands matched through the payload id carry no requestId of their own, so
            // setMissingReqId is called on the command before the handler sees it.
            if (command.requestId.isNullOrEmpty()) {
                command.setMissingReqId()
            }

            request.cancelTimerAndOnResult(Response.Success(command))
            true
        } else {
            false
        }
    }
}
