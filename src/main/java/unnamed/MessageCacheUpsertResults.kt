/*
 * Holds the outcome of a message cache upsert: the event source plus the lists of added, updated
 * and deleted messages. Only the deleted list can be replaced, and it grows through
 * addDeletedMessages. hasChanges is true when any of the three lists is non-empty, and toString
 * renders every field.
 */
package unnamed

import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.message.BaseMessage

class MessageCacheUpsertResults(
    val collectionEventSource: CollectionEventSource,
    val addedMessages: List<BaseMessage>,
    val updatedMessages: List<BaseMessage>,
    var deletedMessages: List<BaseMessage>,
) {
    /**
     * Merges by set union, so messages that are equal under BaseMessage.equals are kept once, in
     * insertion order. For example, existing [A, B] plus [B, C] gives [A, B, C].
     */
    fun addDeletedMessages(deletedMessages: List<BaseMessage>) {
        // Empty input returns early and keeps the current list instance.
        if (deletedMessages.isEmpty()) return
        val deletedMessageSet = this.deletedMessages.toMutableSet()
        deletedMessageSet.addAll(deletedMessages)
        this.deletedMessages = deletedMessageSet.toList()
    }

    fun hasChanges(): Boolean {
        return addedMessages.isNotEmpty() || updatedMessages.isNotEmpty() || deletedMessages.isNotEmpty()
    }

    override fun toString(): String {
        // The deleted list and the closing brace are handed to CommonUtils.appendListAndChar
        // instead of being appended directly.
        return CommonUtils.appendListAndChar(
            StringBuilder().apply {
                append("MessageCacheUpsertResults{")
                append("collectionEventSource=").append(collectionEventSource)
                append(", addedMessages=").append(addedMessages)
                append(", updatedMessages=").append(updatedMessages)
                append(", deletedMessages=")
            },
            deletedMessages,
            '}'
        ).toString()
    }
}
