package unnamed

import android.content.Context
import com.sendbird.android.SendbirdChat
import com.sendbird.android.`SendbirdChat$internalInit$7$3`
import com.sendbird.android.auth.internal.utils.CancelableExecutorService
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdChatMain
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
        // The casts must match the task id the caller chose; a mismatch throws ClassCastException
        // here.
        return when (taskId) {
            0 -> lambda(value1 as Runnable, value2 as CancelableExecutorService, value3, value4 as Ref.ObjectRef<*>)
            1 -> lambda(
                value1 as CollectionEventSource,
                value2 as EventDetail,
                value3 as GroupChannelCollection,
                value4 as ArrayList<GroupChannel>
            )
            2 -> lambda(
                value1 as GroupChannelCollection,
                value2 as String,
                value3 as CollectionEventSource,
                value4 as EventDetail
            )
            3 -> lambda(value1 as RequestQueueImpl, value2 as ApiRequest, value3 as ResponseHandler<JsonObject>?, value4 as String?)
            else -> lambda(
                value1 as SendbirdChatMain,
                value2 as Context,
                value3 as String,
                value4 as `SendbirdChat$internalInit$7$3`
            )
        }

    }

    private fun lambda(
        value1: Runnable,
        value2: CancelableExecutorService,
        value3: Any?,
        futureRef: Ref.ObjectRef<*>
    ): Any? {
        // The task runs before its future is removed, and value3 is returned as the callable
        // result.
        value1.run()
        // Removal is done under the lock of the tracked set so concurrent submissions see a
        // consistent set.
        synchronized(value2.b) {
            value2.b.remove(futureRef.element as Future<*>)
        }
        return value3
    }

    private fun lambda(
        value1: CollectionEventSource,
        value2: EventDetail,
        value3: GroupChannelCollection,
        groupChannels: ArrayList<GroupChannel>
    ) {
        Logger.i(">> GroupChannelCollection::onChannelsUpdated() source : ${value1}, detail: ${value2}")
        value3.c(value3.e(value1, value2, groupChannels))
    }

    private fun lambda(
        value1: GroupChannelCollection,
        value2: String,
        value3: CollectionEventSource,
        value4: EventDetail
    ) {
        var deletedChannel: GroupChannel? = null
        // The lookup is done under the collection's lock; the delete callback runs outside it.
        synchronized(value1.r) {
            deletedChannel = value1.r.firstOrNull { it.url == value2 }
        }
        // If no channel matches the URL, nothing is reported.
        deletedChannel?.let {
            value1.onChannelDeleted(value3, value4, it)
        }
    }

    private fun lambda(
        requestQueue: RequestQueueImpl,
        request: ApiRequest,
        handler: ResponseHandler<JsonObject>?,
        requestId: String?
    ): Any? {
        val response = requestQueue.i(request)
        return when (response) {
            is Response.Success -> handler?.onResult(Response.Success(response.value.asJsonObject))
            is Response.Failure -> {
                // On failure the request id is dropped from the pending map before the handler is
                // told, when an id was given.
                requestId?.let {
                    requestQueue.o.remove(it)
                    com.sendbird.android.auth.log.Logger.dev("remove requestId: %s", it)
                }
                handler?.onResult(response)
            }
        }
    }

    private fun lambda(
        mainObj: SendbirdChatMain,
        context: Context,
        apiHost: String,
        initHandler: `SendbirdChat$internalInit$7$3`
    ) = SendbirdChat.d(mainObj, context, apiHost, initHandler)

}
