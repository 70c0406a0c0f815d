/*
 * Keeps chat messages in one table of an SQLCipher database, with a writer connection for changes
 * and a reader connection for builder queries. Single statements go straight to the base
 * provider's count, delete, query and update helpers. Multi-step work is wrapped in a task object
 * and run through cipherTransaction on the writer. Reads built with createStatusQueryBuilder
 * always start with a sending_status clause, which channel and list filters can narrow further.
 * queryMessages runs those builders and turns each row back into a message with toEntity;
 * loadMessages joins up to three such queries into one list around a timestamp.
 */
package com.sendbird.android.internal.message

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.cipherTransaction
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.caching.db.SqlcipherContentProvider
import com.sendbird.android.internal.caching.toContentValues
import com.sendbird.android.internal.caching.toEntity
import com.sendbird.android.internal.constant.DbSet
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.message.ReplyType
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.poll.Poll
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteQueryBuilder
import kotlin.jvm.internal.Ref
import unnamed.FailedMessageIdCollector
import unnamed.DeleteLocalMessagesLambda
import unnamed.DeleteMessagesBeforeTask
import unnamed.MessageDeleter
import unnamed.MessageUpsertAction
import unnamed.PendingMessageResetAction
import unnamed.SendingMessageCountTally
import unnamed.SqlcipherInsertMessageLambda
import unnamed.SqlcipherPollVoteUpdate
import unnamed.UpdateNotMatchedStatusLambda
import unnamed.UpdatePollUpdateEventLambda
import unnamed.UpdatePollsToMessagesLambda

/**
 * Both connections go to the base provider. This class uses writer for VACUUM and every
 * cipherTransaction call, and reader for the queries it builds itself.
 */
internal class SqlcipherMessageDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase,
) : SqlcipherContentProvider<BaseMessage>(writer, reader),
    MessageDao {
    override fun clear() {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::clear()")
        // Null selection and arguments mean every row of the message table is removed, across all
        // channels.
        delete("sendbird_message_table", null, null)
    }

    override fun count(): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::count()")
        return count("sendbird_message_table", null, null)
    }

    /**
     * With a null sendingStatus only the channel is matched, so messages in every status are
     * counted.
     */
    override fun countIn(channelUrl: String, sendingStatus: SendingStatus?): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::count(). channelUrl: $channelUrl, sendingStatus: $sendingStatus")
        val selection: String
        val selectionValues: Array<String>
        if (sendingStatus == null) {
            selection = "channel_url = ?"
            selectionValues = arrayOf(channelUrl)
        } else {
            selection = "channel_url = ? AND sending_status = ?"
            // The status is bound by its string value, matching how createStatusQueryBuilder
            // compares the same column.
            selectionValues = arrayOf(channelUrl, sendingStatus.value)
        }
        return count("sendbird_message_table", selection, selectionValues)
            .also { Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::count(). count: $it") }
    }

    // Deletes the messages of one channel and returns the deleted count with the serialized size of the deleted rows.
    fun deleteAll(channelUrl: String, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::deleteAll(), channelUrl=$channelUrl, sendingStatus: $sendingStatus")

        var deletedSize = 0L
        val selection: String
        val selectionValues: Array<String>
        if (sendingStatus != null) {
            selectionValues = arrayOf(channelUrl, sendingStatus.value)
            // Sizes are summed only on this branch, so with a null sendingStatus the second value
            // of the pair stays 0 even when rows are deleted.
            createStatusQueryBuilder(channelUrl, sendingStatus)
                .query(reader, DbSet.MESSAGE_COLUMNS_SERIALIZE, null, null, null, null, null)
                ?.use { cursor ->
                    if (!cursor.isAfterLast) {
                        // The cursor is positioned on the first row before the loop; an empty
                        // result is already after last, so the loop body never runs.
                        cursor.moveToFirst()
                    }
                    while (!cursor.isAfterLast) {
                        // Each row adds the byte length of its serialized_data blob. For example,
                        // rows of 120 and 80 bytes give a deletedSize of 200.
                        deletedSize += cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data")).size.toLong()
                        cursor.moveToNext()
                    }
                }
            selection = "channel_url = ? AND sending_status = ?"
        } else {
            selectionValues = arrayOf(channelUrl)
            selection = "channel_url = ?"
        }
        // The size is read before the delete, because the rows can no longer be queried
        // afterwards.
        return delete("sendbird_message_table", selection, selectionValues) to deletedSize
    }

    override fun deleteAll(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::deleteAll(), channelUrl size=${channelUrls.size}, sendingStatus=$sendingStatus")

        // Both refs start at zero and go, with this DAO and the status, to the task that
        // cipherTransaction runs; the pair returned is whatever that task produces.
        val channelUrlToDeletedCount = Ref.IntRef()
        val channelUrlToDeletedSize = Ref.LongRef()

        return cipherTransaction(writer, SendingMessageCountTally(channelUrls, channelUrlToDeletedCount, channelUrlToDeletedSize, this, sendingStatus))
    }

    override fun deleteAllBefore(channelUrlsToOffset: List<Pair<String, Long>>): Int {
        Logger.devt(PredefinedTag.DB, "deleteAllBefore in channelUrlsToOffset: $channelUrlsToOffset")
        // An empty list returns before any SQL is built or run.
        if (channelUrlsToOffset.isEmpty()) return 0

        // "(channel_url = 'channelUrl1' AND created_at < 1234567890) OR (channel_url = 'channelUrl2' AND created_at < 1234567890) OR ..."
        val selection = channelUrlsToOffset.joinToString(" OR ") { (channelUrl, ts) ->
            "(channel_url = ${DatabaseUtils.sqlEscapeString(channelUrl)} AND created_at < $ts)"
        }

        // The built OR-selection is handed with this DAO to the task run on the writer, and its
        // result is returned as the deleted count.
        return cipherTransaction(writer, DeleteMessagesBeforeTask(this, selection))
    }

    override fun deleteAllByIds(channelUrl: String, messageIds: List<Long>): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::deleteAllByIds(), url: $channelUrl, size=${messageIds.size}")

        // An empty id list returns 0 without starting a transaction on the writer.
        return if (messageIds.isEmpty()) {
            0
        } else {
            val deletedCount = Ref.IntRef()
            cipherTransaction(writer, MessageDeleter(messageIds, deletedCount, channelUrl, this))
        }
    }

    override fun deleteAllFailedMessages(channel: BaseChannel): Boolean {
        Logger.devt(PredefinedTag.DB, "deleteAllFailedMessages in channel: " + channel.url)

        val deletedRowsCount =
            delete(
                "sendbird_message_table",
                "channel_url = ? AND sending_status = ?",
                arrayOf(channel.url, SendingStatus.FAILED.value),
            )

        // True as soon as at least one failed row of the channel was removed; a channel with no
        // failed messages gives false.
        return deletedRowsCount >= 1
    }

    // Deletes the message only when it is a failed one.
    internal fun deleteFailedMessage(channel: BaseChannel, message: BaseMessage): Boolean {
        Logger.devt(PredefinedTag.DB, "deleteFailedMessage in channel: ${channel.url}, messageId: ${message.messageId}, requestId: ${message.requestId}")
        val failedStatus = SendingStatus.FAILED
        // Short-circuit: a message whose sendingStatus is not FAILED returns false without a
        // delete. Rows are matched by request_id rather than message_id, and the status check in
        // the SQL also keeps rows in other states from being removed.
        return message.sendingStatus == failedStatus &&
            delete(
                "sendbird_message_table",
                "channel_url = ? AND request_id = ? AND sending_status = ?",
                arrayOf(channel.url, message.requestId, failedStatus.value),
            ) >= 1
    }

    override fun deleteFailedMessages(channel: BaseChannel, messages: List<BaseMessage>): List<String> {
        Logger.devt(PredefinedTag.DB, "deleteFailedMessages in channel: " + channel.url + ", messages: " + messages.size)

        // Each message list is handed with the channel and this DAO to a task run on the writer;
        // the returned strings come from that task.
        return cipherTransaction(writer, FailedMessageIdCollector(messages, this, channel))
    }

    override fun deleteInvalidAndLoadAllPendingMessages(autoResendEnabled: Boolean): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "deleteInvalidAndLoadAllPendingMessages. autoResendEnabled=$autoResendEnabled")
        // The flag is passed unchanged to the task, and the message list it returns is the result.
        return cipherTransaction(writer, PendingMessageResetAction(this, autoResendEnabled))
    }

    // Deletes a message that has not been sent successfully.
    fun deleteLocalMessage(channelUrl: String, message: BaseMessage): Boolean =
        delete(
            "sendbird_message_table",
            "channel_url = ? AND request_id = ? AND NOT sending_status = ?",
            arrayOf(channelUrl, message.requestId, SendingStatus.SUCCEEDED.value),
        ) >= 1

    override fun deleteLocalMessages(channelUrl: String, messages: List<BaseMessage>): List<Boolean> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::deleteLocalMessages()")

        // The result list comes from the task run on the writer; this method itself does no SQL.
        return cipherTransaction(writer, DeleteLocalMessagesLambda(messages, this, channelUrl))
    }

    override fun get(channelUrl: String, messageId: Long, shouldJoinUserTable: Boolean): BaseMessage? {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::getMessage()")

        val selectionArgs = arrayOf(channelUrl, messageId.toString())
        // The join adds the sender's user columns. A LEFT OUTER JOIN keeps the message row when no
        // matching user row exists.
        val tableNameStr =
            if (shouldJoinUserTable) {
                "sendbird_message_table LEFT OUTER JOIN sendbird_user_table ON sendbird_message_table.sender_user_id = sendbird_user_table.user_id"
            } else {
                "sendbird_message_table"
            }
        // The column set must match the join choice, because cursorToMessage reads the row using
        // the same flag.
        val selectionColumns = if (shouldJoinUserTable) DbSet.MESSAGE_JOIN_USER_COLUMNS_SERIALIZE else DbSet.MESSAGE_COLUMNS_SERIALIZE
        query(
            tableNameStr,
            selectionColumns,
            "channel_url = ? AND message_id = ?",
            selectionArgs,
            null,
        )?.use { cursor ->
            if (cursor.isAfterLast) return null
            // Only the first matching row is turned into a message. If the cursor is empty, or the
            // query returns null, the result is null.
            cursor.moveToFirst()
            return cursorToMessage(cursor, shouldJoinUserTable)
        }
        return null
    }

    override fun getCountInChunk(channel: BaseChannel): Int {
        val chunk: MessageChunk? = channel.eitherGroupOrFeed { it.messageChunk }
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::getChunkMessageCount(${channel.url}). chunk=$chunk")

        // The chunk range is inclusive at both ends and has no sending_status filter. For example,
        // oldestTs 100 and latestTs 200 count rows created at 100 through 200. A missing chunk, or
        // a null cursor, gives 0.
        return if (chunk == null) 0 else query(
            "sendbird_message_table",
            null,
            "channel_url = ? AND created_at >= ? AND created_at <= ?",
            arrayOf(channel.url, chunk.oldestTs.toString(), chunk.latestTs.toString()),
            null,
            null,
        )?.use { cursor ->
            cursor.count.also {
                Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::getChunkMessageCount(). count: $it")
            }
        } ?: 0
    }

    /**
     * Names the same table that every literal query string in this class uses.
     */
    override val tableName: String get() = "sendbird_message_table"

    override fun loadAllFailedMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAllFailedMessages")
        // No channel is given, so failed messages from every channel are loaded, oldest first.
        val queryBuilder = createStatusQueryBuilder(statuses = SendingStatus.FAILED)
        return loadMessagesDefaultOrder(queryBuilder)
    }

    override fun loadAllPendingMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAllPendingMessages")
        // Covers pending messages of every channel, in ascending created_at order.
        val queryBuilder = createStatusQueryBuilder(statuses = SendingStatus.PENDING)
        return loadMessagesDefaultOrder(queryBuilder)
    }

    override fun loadAutoResendRegisteredMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAutoResendRegisteredMessages")
        val queryBuilder = createStatusQueryBuilder(statuses = SendingStatus.PENDING)
            .apply {
                // The leading " AND " is needed because the builder's where clause already holds
                // the sending_status condition.
                appendWhere(" AND ")
                appendWhere("auto_resend_registered = 1")
            }
        return loadMessagesDefaultOrder(queryBuilder)
    }

    override fun loadFailedMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadFailedMessages for channel: ${channel.url}")
        val queryBuilder = createStatusQueryBuilder(channel.url, SendingStatus.FAILED)
        return loadMessagesDefaultOrder(queryBuilder)
    }

    /**
     * Only SUCCEEDED rows are returned. The list is built in ascending created_at order as older,
     * equal, then newer messages, and is flipped at the end when params.reverse is set.
     */
    override fun loadMessages(
        ts: Long,
        channel: BaseChannel,
        params: MessageListParams,
        shouldJoinUserTable: Boolean,
    ): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(), ts=$ts, channel: ${channel.url}, params: $params")

        val list = ArrayList<BaseMessage>()

        val nextResultSize = params.nextResultSize
        if (nextResultSize > 0) {
            // Each of the three queries gets its own builder with the same filters, so appended
            // time conditions never leak from one query into another.
            val nextQueryBuilder = createStatusQueryBuilder(channel.url, SendingStatus.SUCCEEDED, shouldJoinUserTable).also { applyListParamsFilters(params, it) }
            nextQueryBuilder.appendWhere(" AND ")
            nextQueryBuilder.appendWhere("created_at > $ts")

            // Ascending order with the limit picks the nextResultSize rows closest after ts.
            val nextList = queryMessages(nextQueryBuilder, "created_at ASC", nextResultSize, shouldJoinUserTable)
            Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). nextResultSize: $nextResultSize, listSize: ${nextList.size}")

            list.addAll(nextList)
        }

        // inclusive load. prev > 0 && next > 0, or inclusive
        if (params.previousResultSize > 0 && params.nextResultSize > 0 || params.inclusive) {
            val equalQueryBuilder = createStatusQueryBuilder(channel.url, SendingStatus.SUCCEEDED, shouldJoinUserTable).also { applyListParamsFilters(params, it) }
            equalQueryBuilder.appendWhere(" AND ")
            equalQueryBuilder.appendWhere("created_at = $ts")

            val equalList = queryMessages(equalQueryBuilder, "created_at ASC", -1, shouldJoinUserTable)
            Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). equals listSize: " + equalList.size)

            // Equal rows go in front of the newer rows, so they sit between the older and newer
            // parts. They are loaded with no limit.
            list.addAll(0, equalList)
        }

        val prevResultSize = params.previousResultSize
        if (prevResultSize > 0) {
            val prevQueryBuilder = createStatusQueryBuilder(channel.url, SendingStatus.SUCCEEDED, shouldJoinUserTable).also { applyListParamsFilters(params, it) }
            prevQueryBuilder.appendWhere(" AND ")
            prevQueryBuilder.appendWhere("created_at < $ts")

            // A positive offset timestamp also excludes rows created at or before it; a null or
            // zero offset adds no lower bound.
            val minTs: Long = channel.eitherGroupOrFeed { it.messageOffsetTimestamp } ?: 0L
            if (minTs > 0) {
                prevQueryBuilder.appendWhere(" AND ")
                prevQueryBuilder.appendWhere("created_at > $minTs")
            }
            // Descending order with the limit takes the rows closest before ts, and reversing
            // restores ascending order. Example: ts 100, prev 2, next 1, rows at 80, 90, 100, 110,
            // 120 give next [110], equal [100], prev [90, 80] reversed to [80, 90], so the list is
            // 80, 90, 100, 110.
            val prevList = queryMessages(prevQueryBuilder, "created_at DESC", prevResultSize, shouldJoinUserTable).reversed()
            Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). prevResultSize: $prevResultSize, listSize: ${prevList.size}")

            // Prepending keeps the older rows ahead of the equal and newer rows already in the
            // list.
            list.addAll(0, prevList)
        }

        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). total size: " + list.size)

        return if (params.reverse) list.reversed() else list
    }

    fun loadNotMatchedStatusMessagesBeforeTs(
        channelUrl: String?,
        messagePivotTs: Long,
        messageStatus: NotificationMessageStatus,
    ): List<BaseMessage> {
        // A null channelUrl adds no channel condition, so matching SUCCEEDED messages from every
        // channel are returned.
        val queryBuilder = createStatusQueryBuilder(channelUrl, SendingStatus.SUCCEEDED)
            .apply {
                appendWhere(" AND ")
                appendWhere("created_at < $messagePivotTs")
                appendWhere(" AND ")
                appendWhere("notification_message_status != ")
                // The status value is escaped into the SQL text. The query has no order and no
                // limit.
                appendWhereEscapeString(messageStatus.value)
            }
        return queryMessages(queryBuilder)
    }

    override fun loadPendingMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadPendingMessages in channel: ${channel.url}")
        val queryBuilder = createStatusQueryBuilder(channel.url, SendingStatus.PENDING)
        return loadMessagesDefaultOrder(queryBuilder)
    }

    override fun update(channelUrl: String, message: BaseMessage): Long {
        // The row is written only when the stored updated_at is at or below the message's, so an
        // older copy never overwrites a newer row. Equal timestamps still overwrite.
        val updateCount = update(
            "sendbird_message_table",
            toContentValues(message),
            "channel_url = ? AND updated_at <= ? AND message_id = ?",
            arrayOf(channelUrl, message.updatedAt.toString(), message.messageId.toString()),
        )

        // Zero means no row matched: the message is absent, belongs to another channel, or is
        // older than the stored copy.
        return updateCount
    }

    override fun updateAllNotificationStatusBefore(channelUrl: String, ts: Long, messageStatus: NotificationMessageStatus): Boolean {
        Logger.devt(PredefinedTag.DB, "updateAllNotificationStatusBefore in channel: $channelUrl, ts: $ts, messageStatus: $messageStatus")

        // The returned flag comes from the task run on the writer; this method only forwards the
        // channel, timestamp and status.
        return cipherTransaction(writer, UpdateNotMatchedStatusLambda(this, channelUrl, ts, messageStatus))
    }

    override fun updatePollToMessages(channelUrl: String, polls: List<Poll>) {
        // The polls and channel go to a task run on the writer; nothing is returned to the caller.
        cipherTransaction(writer, UpdatePollsToMessagesLambda(polls, this, channelUrl))
    }

    override fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent) {
        cipherTransaction(writer, UpdatePollUpdateEventLambda(this, channelUrl, pollUpdateEvent))
    }

    override fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent) {
        cipherTransaction(writer, SqlcipherPollVoteUpdate(this, channelUrl, pollVoteEvent))
    }

    override fun upsert(channelUrl: String, message: BaseMessage): Long {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::upsert() messageId:[${message.messageId}], requestId: [${message.requestId}]")
        val values = toContentValues(message)
        // The content values are built before the transaction starts and are passed with the
        // message to the task, whose result is returned.
        return cipherTransaction(writer, SqlcipherInsertMessageLambda(this, channelUrl, message, values))
    }

    override fun upsertAll(channelUrl: String, messages: List<BaseMessage>): Boolean {
        // An empty list returns false before logging or opening a transaction.
        if (messages.isEmpty()) return false
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::upsertAll() count: ${messages.size}")

        return cipherTransaction(writer, MessageUpsertAction(messages, this, channelUrl))
    }

    override fun vacuum() {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::vacuum()")
        // Runs on the writer connection and rebuilds the whole database file, not just the message
        // table.
        writer.execSQL("VACUUM")
    }

    /**
     * Rows read through the base provider are converted without the user join, so only message
     * columns are expected.
     */
    override fun cursorToEntity(cursor: Cursor): BaseMessage? = cursorToMessage(cursor, false)

    override fun toContentValues(content: BaseMessage): ContentValues = content.toContentValues()

    /**
     * Always sorts by created_at ascending. The default limit of -1 means no limit.
     */
    private fun loadMessagesDefaultOrder(
        queryBuilder: SQLiteQueryBuilder,
        limit: Int = -1,
    ): ArrayList<BaseMessage> = queryMessages(queryBuilder, "created_at ASC", limit)

    /**
     * The join flag picks both the column set and how each row is converted, so it must match the
     * tables set on the builder.
     */
    private fun queryMessages(
        queryBuilder: SQLiteQueryBuilder,
        orderBy: String? = null,
        limit: Int = -1,
        shouldJoinUserTable: Boolean = false,
    ): ArrayList<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadMessage(), query builder: $queryBuilder, order: $orderBy, limit: $limit")

        val list = ArrayList<BaseMessage>()
        queryBuilder.query(
            reader,
            if (shouldJoinUserTable) DbSet.MESSAGE_JOIN_USER_COLUMNS_SERIALIZE else DbSet.MESSAGE_COLUMNS_SERIALIZE,
            null,
            null,
            null,
            null,
            orderBy,
            if (limit >= 0) limit.toString() else null,
        )?.use { cursor ->
            if (!cursor.isAfterLast) {
                cursor.moveToFirst()
            }
            while (!cursor.isAfterLast) {
                // Rows that toEntity cannot turn into a message are skipped, so the list can be
                // shorter than the cursor.
                cursorToMessage(cursor, shouldJoinUserTable)?.let { list.add(it) }
                cursor.moveToNext()
            }
        }
        Logger.devt(PredefinedTag.DB, "++ total fetched message size=${list.size}")

        return list
    }

    private companion object {
        private fun cursorToMessage(cursor: Cursor, shouldJoinUserTable: Boolean): BaseMessage? =
            cursor.toEntity<BaseMessage>(shouldJoinUserTable)

        private fun applyListParamsFilters(
            params: MessageListParams,
            queryBuilder: SQLiteQueryBuilder,
        ) {
            // Apply MessageTypeFilter
            when (val type = params.messageTypeFilter) {
                MessageTypeFilter.ALL -> { // nothing to do.
                }

                else -> {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere("message_type = ")
                    // The filter value is escaped into the SQL text rather than bound as an
                    // argument.
                    queryBuilder.appendWhereEscapeString(type.value)
                }
            }

            // Apply SenderUserIds
            params.senderUserIds?.let {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere("sender_user_id IS NOT NULL AND sender_user_id IN ${SqlcipherContentProvider.toQueryString(it)}")
            }

            // Apply CustomTypes
            val customTypes = params.refinedCustomTypes
            // An empty set, or one containing "*", applies no custom type filter. For example,
            // {"a", "*"} matches every custom type, including null.
            if (customTypes.isNotEmpty() && !customTypes.contains("*")) {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere("custom_type IS NOT NULL AND custom_type IN ${SqlcipherContentProvider.toQueryString(customTypes.toList())}")
            }

            // ReplyType
            when (params.replyType) {
                ReplyType.NONE -> {
                    queryBuilder.appendWhere(" AND ")
                    // Only top-level messages remain; replies carry a positive parent_message_id.
                    queryBuilder.appendWhere("parent_message_id <= 0")
                }

                ReplyType.ONLY_REPLY_TO_CHANNEL -> {
                    queryBuilder.appendWhere(" AND ")
                    // The parentheses keep the OR inside this condition, so it cannot escape the
                    // AND chain built before it.
                    queryBuilder.appendWhere("(")
                    queryBuilder.appendWhere("parent_message_id <= 0")
                    queryBuilder.appendWhere(" OR ")
                    queryBuilder.appendWhere("is_reply_to_channel = 1")
                    queryBuilder.appendWhere(")")
                }

                else -> {}
            }
        }

        /**
         * Returns a builder whose where clause starts with an escaped sending_status match.
         * Callers add further conditions with " AND ".
         */
        private fun createStatusQueryBuilder(
            channelUrl: String? = null,
            statuses: SendingStatus,
            shouldJoinUserTable: Boolean = false,
        ): SQLiteQueryBuilder {
            val queryBuilder = SQLiteQueryBuilder()
            // The table expression must agree with the shouldJoinUserTable value later passed to
            // queryMessages, since the joined column set refers to the user table.
            queryBuilder.setTables(
                if (shouldJoinUserTable) {
                    "sendbird_message_table LEFT OUTER JOIN sendbird_user_table ON sendbird_message_table.sender_user_id = sendbird_user_table.user_id"
                } else {
                    "sendbird_message_table"
                },
            )

            queryBuilder.appendWhere("sending_status = ")
            queryBuilder.appendWhereEscapeString(statuses.value)

            // A null channelUrl leaves the status as the only condition, which is how the load-all
            // methods reach every channel.
            if (channelUrl != null) {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere("channel_url = ")
                queryBuilder.appendWhereEscapeString(channelUrl)
            }

            return queryBuilder
        }
    }
}
