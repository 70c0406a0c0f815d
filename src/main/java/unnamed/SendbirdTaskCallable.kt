/*
 * Runs one of two deferred Sendbird tasks chosen by taskId, casting the four untyped constructor
 * values to the types that task needs; any other id returns Unit and does nothing. Task 0 runs a
 * Runnable and then drops its future from the executor's futures collection. Task 3 sends an API
 * request and passes the outcome to an optional handler.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.CancelableExecutorService
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ApiRequest
import java.util.concurrent.Callable
import java.util.concurrent.Future
import kotlin.jvm.internal.Ref
import com.google.gson.JsonObject

/**
 * Runs one of several deferred Sendbird tasks, selected by [taskId].
 */
class SendbirdTaskCallable(
    val taskId: Int,
    val value1: Any?,
    val value2: Any?,
    val value3: Any?,
    val value4: Any?
): Callable<Any?> {
    override fun call(): Any? {
        // The casts run before any work starts, so values of the wrong type for the chosen id fail
        // here with ClassCastException.
        return when (taskId) {
            0 -> lambda(value1 as Runnable, value2 as CancelableExecutorService, value3, value4 as Ref.ObjectRef<*>)
            3 -> lambda(value1 as RequestQueueImpl, value2 as ApiRequest, value3 as ResponseHandler<JsonObject>?, value4 as String?)
            else -> Unit
        }

    }

    private fun lambda(
        value1: Runnable,
        value2: CancelableExecutorService,
        value3: Any?,
        futureRef: Ref.ObjectRef<*>
    ): Any? {
        // The task runs before its future is removed, and value3 is returned as the callable
        // result. The removal happens even if the task throws.
        try {
            value1.run()
        } finally {
            // futureRef.element is read only at removal time, so a future stored in the ref after
            // this callable was built is still found.
            synchronized(value2.futures) {
                value2.futures.remove(futureRef.element as Future<*>)
            }
        }
        return value3
    }

    private fun lambda(
        requestQueue: RequestQueueImpl,
        request: ApiRequest,
        handler: ResponseHandler<JsonObject>?,
        requestId: String?
    ): Any? {
        val response = requestQueue.sendApiRequest(request)
        // The result is whatever handler.onResult returns, or null without a handler; on failure
        // the request id, if given, is first removed from requestIdSet and logged.
        return when (response) {
            is Response.Success -> handler?.onResult(Response.Success(response.value.asJsonObject))
            is Response.Failure -> {
                requestId?.let {
                    requestQueue.requestIdSet.remove(it)
                    com.sendbird.android.auth.log.Logger.dev("remove requestId: %s", it)
                }
                handler?.onResult(response)
            }
        }
    }

}
