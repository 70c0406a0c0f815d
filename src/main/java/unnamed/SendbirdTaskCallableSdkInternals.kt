package unnamed

import android.content.Context
import com.sendbird.android.SendbirdChat
import com.sendbird.android.`SendbirdChat$internalInit$7$3`
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdChatMain
import java.util.concurrent.Callable

/**
 * Cases 1 and 2 and the else branch moved out of SendbirdTaskCallable.kt: they are the internals of the
 * Sendbird SDK's GroupChannelCollection (its channels-updated and channel-deleted steps) and of SendbirdChat's
 * init (its worker step), classes the tree does not hold, and no app or in-tree SDK code constructs them. This file stays out of the build.
 */
class SendbirdTaskCallableSdkInternals(
    private val caseIndex: Int,
    val value1: Any?,
    val value2: Any?,
    val value3: Any?,
    val value4: Any?
): Callable<Any?> {
    override fun call(): Any? {
        // The casts must match the task id the caller chose; a mismatch throws ClassCastException
        // here.
        return when (caseIndex) {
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
            else -> lambda(
                value1 as SendbirdChatMain,
                value2 as Context,
                value3 as String,
                value4 as `SendbirdChat$internalInit$7$3`
            )
        }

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
        mainObj: SendbirdChatMain,
        context: Context,
        apiHost: String,
        initHandler: `SendbirdChat$internalInit$7$3`
    ) = SendbirdChat.d(mainObj, context, apiHost, initHandler)
}
