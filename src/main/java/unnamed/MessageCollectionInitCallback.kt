package unnamed

import com.sendbird.android.handler.MessageCollectionInitHandler

/**
 * Returns a callback that passes the change set's messages to onApiResult with a null error.
 */
internal fun messageCollectionInitCallback(
    changes: ChannelMessageChanges,
) = { handler: MessageCollectionInitHandler ->
    handler.onApiResult(changes.messages, null)
}
