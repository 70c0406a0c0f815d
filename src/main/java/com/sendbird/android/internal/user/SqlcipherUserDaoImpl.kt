/*
 * Keeps User records in an encrypted SQLCipher table keyed by user_id, with each row holding
 * lookup columns plus a serialized blob of the whole object. Reads turn the first matching row's
 * blob back into a User through cursorToEntity. Writes build their column values through the
 * shared buildContentValues, so user_updated_at and user_hash come from the UserCacheParams passed
 * in. update overwrites a row only when it is older and has a different hash, while upsert
 * overwrites without that check and inserts when no row matches. Batch calls return at once on an
 * empty list and otherwise run an action object inside one writer transaction.
 */
package com.sendbird.android.internal.user

import android.content.ContentValues
import android.database.Cursor
import android.util.Log

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.`DBKt$toContentValues$1$1`
import com.sendbird.android.internal.caching.`DBKt$toEntity$1`
import com.sendbird.android.internal.caching.`DBKt$toEntity$2`
import com.sendbird.android.internal.caching.UserCacheParams
import com.sendbird.android.internal.caching.cipherTransaction
import com.sendbird.android.internal.caching.db.SqlcipherContentProvider
import com.sendbird.android.internal.caching.db.UserDao
import com.sendbird.android.internal.constant.DbSet
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.user.Member
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.Sender
import com.sendbird.android.user.User

import net.zetetic.database.sqlcipher.SQLiteDatabase

import unnamed.UpdateAllTransaction
import unnamed.UserCacheInsertAction

/**
 * The writer and reader connections go to the SqlcipherContentProvider base, and every write in
 * this class runs on writer.
 */
internal class SqlcipherUserDaoImpl(writer: SQLiteDatabase, reader: SQLiteDatabase) :
    SqlcipherContentProvider<User>(writer, reader), UserDao {
    /**
     * Every query, update and delete in this class targets this single table name.
     */
    override val tableName: String
        get() = "sendbird_user_table"

    /**
     * Rebuilds an entity from the row the cursor currently points at; the caller has to position
     * the cursor first, as get does with moveToFirst.
     */
    override fun cursorToEntity(cursor: Cursor): User? {
        // getColumnIndexOrThrow throws IllegalArgumentException if the query did not select
        // serialized_data, so any query feeding this method must include that column.
        val serializedData = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        when (User::class) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> BaseChannel.createInstanceFromSerializedData(
                serializedData
            )?.run {
                val rangeOldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                val rangeLatest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                if (rangeOldest > 0 && rangeLatest > 0) {
                    val prevDone =
                        cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                    eitherGroupOrFeed(`DBKt$toEntity$1`(rangeOldest, rangeLatest, prevDone))
                } else {
                    eitherGroupOrFeed(`DBKt$toEntity$2`.INSTANCE)
                }

                try {
                    _dbRowId = cursor.getLong(cursor.getColumnIndexOrThrow("rowid"))
                } catch (ex: IllegalStateException) {
                    Logger.dev("Failed to get rowId from cursor: ${Log.getStackTraceString(ex)}")
                }
            }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> BaseMessage.buildFromSerializedData(
                serializedData
            )

            // For users, the stored blob alone holds the whole object, so no other column is read.
            User::class, Sender::class, Member::class, RestrictedUser::class -> return User.buildFromSerializedData(
                serializedData
            )

            else -> null
        }
        // Reached when the matched branch produces no value of its own to return.
        return null
    }

    /**
     * Column values for a single User, used where no UserCacheParams timestamp is at hand.
     */
    override fun toContentValues(content: User): ContentValues = ContentValues().apply {
        when (User::class) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                val channel = content as BaseChannel
                channel.eitherGroupOrFeed(`DBKt$toContentValues$1$1`(this))
                put("serialized_data", channel.serialize())
                put("channel_type", channel.channelType.value)
            }

            UserMessage::class, FileMessage::class, MultipleFilesMessage::class,
            AdminMessage::class, BaseMessage::class -> {
                val message = content as BaseMessage
                put("channel_url", message.channelUrl)
                put("channel_type", message.channelType.value)
                put("message_id", message.messageId)
                put("request_id", message.requestId)
                put("created_at", message.createdAt)
                put("updated_at", message.updatedAt)
                put("sending_status", message.sendingStatus.value)
                put(
                    "notification_message_status",
                    message.notificationMessageStatus.value
                )
                put("custom_type", message.customType)
                put("sender_user_id", message._sender?.userId.orEmpty())
                put(
                    "message_type",
                    when (message) {
                        is UserMessage -> MessageTypeFilter.USER.value
                        is BaseFileMessage -> MessageTypeFilter.FILE.value
                        is AdminMessage -> MessageTypeFilter.ADMIN.value
                        else -> ""
                    }
                )

                put("parent_message_id", message.parentMessageId)
                put("is_reply_to_channel", message.isReplyToChannel)
                put("poll_id", message.poll?.id ?: 0L)
                put("serialized_data", message.serialize())
                put("auto_resend_registered", message.isAutoResendRegistered)
            }

            // Unlike buildContentValues, this branch always writes 0 into user_updated_at.
            User::class, Sender::class, Member::class, RestrictedUser::class -> {
                put("user_id", content.userId)
                put("user_nickname", content.nickname)
                put("user_plain_profile_url", content.plainProfileImageUrl)
                put("user_require_auth", content.requireAuth)
                // A stored 0 makes the update guard user_updated_at < ? pass for any later
                // positive timestamp. For example, 0 < 1700 matches, so the next guarded update of
                // that user can overwrite the row.
                put("user_updated_at", 0L)
                // The hash is stored so that update can skip rows whose content has not changed.
                put("user_hash", content._dbHash)
                put("serialized_data", content.serialize())
            }
        }
    }

    /**
     * Passing null for both the selection and its arguments counts every row in the table.
     */
    override fun count(): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherUserDaoImpl::count()")
        return count(
            tableName,
            null,
            null
        )
    }

    override fun get(userId: String): User? {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherUserDaoImpl::get()")

        // The columns come from DbSet.USER_COLUMNS_SERIALIZE, which has to include serialized_data
        // for cursorToEntity to work. A null cursor from query is treated the same as not found.
        val cursor = query(
            tableName,
            DbSet.USER_COLUMNS_SERIALIZE,
            "user_id = ?",
            arrayOf(userId),
            null
        ) ?: return null
        // use closes the cursor on every exit path, including both early returns.
        cursor.use {
            // A cursor with no rows reports isAfterLast as true before it is moved, so an unknown
            // userId returns null here.
            if (cursor.isAfterLast) {
                return null
            }
            // Only the first row is converted. user_id is the only filter, so any further rows
            // with the same id are ignored.
            cursor.moveToFirst()
            return cursorToEntity(cursor)
        }
    }

    /**
     * Guarded update that never inserts. It returns the result of the provider's update for the
     * rows the WHERE clause matched.
     */
    override fun update(userCacheParams: UserCacheParams): Long {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherUserDaoImpl::update() userId:[${userCacheParams.user.userId}]"
        )

        val contentValues = buildContentValues(
            user = userCacheParams.user,
            updatedAt = userCacheParams.updatedAt
        )
        // A row is rewritten only if all three conditions hold. For example, with a stored
        // user_updated_at of 100, incoming 200 with a different hash matches. Incoming 50, or the
        // same hash, matches no row and leaves it untouched.
        return update(
            tableName,
            contentValues,
            "user_updated_at < ? AND NOT user_hash = ? AND user_id = ?",
            arrayOf(
                userCacheParams.updatedAt.toString(),
                userCacheParams.user._dbHash.toString(), userCacheParams.user.userId
            )
        )
    }

    /**
     * Overwrites unconditionally by user_id, so unlike update it bypasses both the timestamp check
     * and the hash check.
     */
    override fun upsert(userCacheParams: UserCacheParams): Long {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherUserDaoImpl::upsert() userId:[${userCacheParams.user.userId}]"
        )
        val contentValues = buildContentValues(
            user = userCacheParams.user,
            updatedAt = userCacheParams.updatedAt
        )

        // The update and the fallback insert share one transaction, so no other write on this
        // connection can slip in between the miss and the insert.
        return writer.cipherTransaction {
            // A result above 0 means an existing row was overwritten and that result is returned.
            // Otherwise insertOrThrow adds the row and returns its value, and it throws instead of
            // returning -1 when the insert fails.
            return@cipherTransaction update(
                tableName,
                contentValues,
                "user_id = ?",
                arrayOf(userCacheParams.user.userId)
            ).takeIf { it > 0 } ?: insertOrThrow(
                tableName,
                null,
                contentValues
            )
        }
    }

    override fun upsertAll(userCacheParamsList: List<UserCacheParams>): List<User> {
        // Returns before logging or opening a transaction, so an empty batch never touches the
        // database.
        if (userCacheParamsList.isEmpty()) return emptyList()
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherUserDaoImpl::upsertAll() count: ${userCacheParamsList.size}"
        )

        // Runs the whole batch in one writer transaction. The action gets the params, an empty
        // mutable list and this DAO, and the returned list is whatever that action yields.
        return writer.cipherTransaction(
            UserCacheInsertAction(
                userCacheParamsList,
                mutableListOf<User>(),
                this
            )
        )
    }

    override fun updateAll(userCacheParamsList: List<UserCacheParams>): List<User> {
        // As in upsertAll, an empty input returns at once with no database work.
        if (userCacheParamsList.isEmpty()) return emptyList()
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherUserDaoImpl::updateAll() count: ${userCacheParamsList.size}"
        )

        // Same shape as upsertAll, but UpdateAllTransaction performs the work, so the batch also
        // shares one transaction.
        return writer.cipherTransaction(
            UpdateAllTransaction(
                userCacheParamsList,
                mutableListOf<User>(),
                this
            )
        )
    }

    override fun clear() {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherUserDaoImpl::clear()")
        // A null where clause deletes every row in the table.
        delete(tableName, null, null)
    }

    companion object {
        /**
         * Shared by update and upsert, and public on the companion so code outside this class can
         * build the same column set.
         */
        fun buildContentValues(user: User, updatedAt: Long): ContentValues =
            ContentValues().apply {
                when (User::class) {
                    GroupChannel::class, FeedChannel::class, BaseChannel::class -> (user as BaseChannel).run {
                        eitherGroupOrFeed(`DBKt$toContentValues$1$1`(this@apply))
                        put("serialized_data", serialize())
                        put("channel_type", channelType.value)
                    }

                    UserMessage::class, FileMessage::class, MultipleFilesMessage::class,
                    AdminMessage::class, BaseMessage::class -> {
                        val message = user as BaseMessage
                        put("channel_url", message.channelUrl)
                        put("channel_type", message.channelType.value)
                        put("message_id", message.messageId)
                        put("request_id", message.requestId)
                        put("created_at", message.createdAt)
                        put("updated_at", message.updatedAt)
                        put("sending_status", message.sendingStatus.value)
                        put(
                            "notification_message_status",
                            message.notificationMessageStatus.value
                        )
                        put("custom_type", message.customType)
                        put("sender_user_id", message._sender?.userId.orEmpty())
                        put(
                            "message_type",
                            when (message) {
                                is UserMessage -> MessageTypeFilter.USER.value
                                is BaseFileMessage -> MessageTypeFilter.FILE.value
                                is AdminMessage -> MessageTypeFilter.ADMIN.value
                                else -> ""
                            }
                        )

                        put("parent_message_id", message.parentMessageId)
                        put("is_reply_to_channel", message.isReplyToChannel)
                        put("poll_id", message.poll?.id ?: 0L)
                        put("serialized_data", message.serialize())
                        put("auto_resend_registered", message.isAutoResendRegistered)
                    }

                    User::class, Sender::class, Member::class, RestrictedUser::class -> {
                        user.run {
                            put("user_id", userId)
                            put("user_nickname", nickname)
                            put("user_plain_profile_url", plainProfileImageUrl)
                            put("user_require_auth", requireAuth)
                            // Here the caller's timestamp is stored, not 0, and this is the value
                            // that update's user_updated_at < ? guard later compares against.
                            put("user_updated_at", updatedAt)
                            put("user_hash", _dbHash)
                            put("serialized_data", user.serialize())
                        }
                    }
                }
            }
    }
}
