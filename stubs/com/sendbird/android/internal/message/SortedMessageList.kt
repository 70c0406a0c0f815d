// Stand-in for the Sendbird SDK's internal SortedMessageList: a collection's messages kept in created-at order, one per message id; only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.SortOrder
import com.sendbird.android.message.BaseMessage

internal class SortedMessageList(internal val order: SortOrder) : Iterable<BaseMessage> {
    private val messages = ArrayList<BaseMessage>()

    private val comparator: Comparator<BaseMessage> =
        if (order == SortOrder.DESC) compareByDescending { it.createdAt } else compareBy { it.createdAt }

    val oldestMessage: BaseMessage?
        get() = synchronized(messages) { messages.minByOrNull { it.createdAt } }

    val latestMessage: BaseMessage?
        get() = synchronized(messages) { messages.maxByOrNull { it.createdAt } }

    override fun iterator(): Iterator<BaseMessage> = copyToList().iterator()

    fun copyToList(): List<BaseMessage> = synchronized(messages) { messages.toList() }

    fun size(): Int = synchronized(messages) { messages.size }

    fun isEmpty(): Boolean = synchronized(messages) { messages.isEmpty() }

    operator fun get(messageId: Long): BaseMessage? = synchronized(messages) { messages.firstOrNull { it.messageId == messageId } }

    fun contains(message: BaseMessage): Boolean = synchronized(messages) { messages.contains(message) }

    fun clear() = synchronized(messages) { messages.clear() }

    /** Adds the messages not kept yet; returns those added. */
    fun insertAllIfNotExist(list: List<BaseMessage>): List<BaseMessage> = synchronized(messages) {
        list.filter { !messages.contains(it) }.also {
            messages.addAll(it)
            messages.sortWith(comparator)
        }
    }

    /** Adds the messages of [list] not kept yet. */
    fun addAll(list: List<BaseMessage>) {
        insertAllIfNotExist(list)
    }

    /** Replaces the kept copy of [message]; false when it is not kept. */
    fun updateIfExist(message: BaseMessage): Boolean = synchronized(messages) {
        val index = messages.indexOf(message)
        if (index < 0) return false
        messages[index] = message
        messages.sortWith(comparator)
        true
    }

    fun updateAllIfExist(list: List<BaseMessage>): List<BaseMessage> = list.filter { updateIfExist(it) }

    fun removeAllIfExist(list: List<BaseMessage>): List<BaseMessage> = synchronized(messages) { list.filter { messages.remove(it) } }

    fun removeByMessageId(messageId: Long): BaseMessage? = synchronized(messages) {
        messages.firstOrNull { it.messageId == messageId }?.also { messages.remove(it) }
    }

    /** Removes the kept messages older than [ts]; returns those removed. */
    fun removeAllBefore(ts: Long): List<BaseMessage> = synchronized(messages) {
        messages.filter { it.createdAt < ts }.also { messages.removeAll(it) }
    }

    /** Removes the kept messages with these ids; returns those removed. */
    fun removeAllByMessageId(messageIds: List<Long>): List<BaseMessage> = messageIds.mapNotNull { removeByMessageId(it) }

    /** How many kept messages are older than [ts] (or at it, when [inclusive]). */
    fun getCountBefore(ts: Long, inclusive: Boolean): Int =
        synchronized(messages) { messages.count { if (inclusive) it.createdAt <= ts else it.createdAt < ts } }

    /** How many kept messages are newer than [ts] (or at it, when [inclusive]). */
    fun getCountAfter(ts: Long, inclusive: Boolean): Int =
        synchronized(messages) { messages.count { if (inclusive) it.createdAt >= ts else it.createdAt > ts } }
}
