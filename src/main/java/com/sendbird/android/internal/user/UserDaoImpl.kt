/*
 * Stores and reads cached User records in the sendbird_user_table SQLite table through the
 * ContentProvider base, which supplies query, count, update and delete on the given writer and
 * reader databases. Writes begin by turning a UserCacheParams into ContentValues with
 * buildContentValues, then either run as one statement (update) or inside writer.transaction with
 * a task object that receives this DAO (upsert, upsertAll, updateAll). Reads go the other way:
 * cursorToEntity rebuilds a User from a row's serialized_data blob. The user_updated_at and
 * user_hash values written here are the ones update later filters on.
 */
package com.sendbird.android.internal.user

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.UserCacheParams
import com.sendbird.android.internal.caching.db.ContentProvider
import com.sendbird.android.internal.caching.db.UserDao
import com.sendbird.android.internal.caching.transaction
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

import kotlin.reflect.KClass

import unnamed.UserCacheInsertTask
import unnamed.UserCacheUpdateLambda
import unnamed.UserCacheUpsert

/**
 * Takes separate writer and reader handles and passes both to ContentProvider; the transactional
 * write paths below open their transactions on writer.
 */
internal class UserDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase,
) : ContentProvider<User>(writer, reader), UserDao {

    companion object {
        /**
         * Maps a User to the column values of one row: updatedAt goes into user_updated_at and
         * _dbHash into user_hash, the two columns update compares against before it overwrites a
         * row. Living in the companion lets upsert and update share it, and lets code without an
         * instance build the same values.
         */
        fun buildContentValues(user: User, updatedAt: Long): ContentValues {
            // The columns are picked by the stored entity type, which is always User here.
            val contentClass: KClass<*> = User::class

            return ContentValues().apply {
                when (contentClass) {
                    GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                        val group = user as BaseChannel

                        group.eitherGroupOrFeed { groupChannel ->
                            put("channel_url", groupChannel.url)
                        }

                        put("serialized_data", group.serialize())
                        put("channel_type", group.channelType.value)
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
                        put("notification_message_status", message.notificationMessageStatus.value)
                        put("custom_type", message.customType)
                        put("sender_user_id", message._sender?.userId.orEmpty())
                        put("message_type",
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

                    // serialized_data keeps the whole User so cursorToEntity can rebuild it from
                    // this one blob, while user_id, user_updated_at and user_hash are the columns
                    // get and update filter on.
                    User::class, Sender::class, Member::class, RestrictedUser::class -> {
                        put("user_id", user.userId)
                        put("user_nickname", user.nickname)
                        put("user_plain_profile_url", user.plainProfileImageUrl)
                        put("user_require_auth", user.requireAuth)
                        put("user_updated_at", updatedAt)
                        put("user_hash", user._dbHash)
                        put("serialized_data", user.serialize())
                    }
                }
            }
        }
    }

    /**
     * Single table name shared by get, count, update and clear.
     */
    override fun getTableName(): String {
        return "sendbird_user_table"
    }

    override fun get(userId: String): User? {
        Logger.devt(PredefinedTag.DB, ">> UserDaoImpl::get()")

        // Looks up by user_id through a bound argument, so the id is never spliced into the SQL
        // text; the requested columns in DbSet.USER_COLUMNS_SERIALIZE must include
        // serialized_data, or cursorToEntity throws.
        val cursor = query(
            getTableName(),
            DbSet.USER_COLUMNS_SERIALIZE,
            "user_id = ?",
            arrayOf(userId),
            null,
        )

        // A null cursor falls through to the final return null; use closes a non-null cursor on
        // every return path.
        cursor?.use {
            // A fresh cursor sits before its first row, and isAfterLast is true there only when
            // the result is empty, so no match gives null.
            if (it.isAfterLast) {
                return null
            }

            // If more than one row shared the id, only the first would be read.
            it.moveToFirst()
            return cursorToEntity(it)
        }

        return null
    }

    override fun count(): Int {
        Logger.devt(PredefinedTag.DB, ">> UserDaoImpl::count()")
        // Null selection and arguments count every row in the table.
        return count(getTableName(), null, null)
    }

    override fun upsert(userCacheParams: UserCacheParams): Long {
        Logger.devt(
            PredefinedTag.DB,
            ">> UserDaoImpl::upsert() userId:[${userCacheParams.user.userId}]"
        )
        val user = userCacheParams.user
        // Values are built outside the transaction; the UserCacheUpsert task gets this DAO, those
        // values and the original params, and whatever it returns is widened with toLong().
        val contentValues = buildContentValues(user, userCacheParams.updatedAt)

        return writer.transaction(UserCacheUpsert(this, contentValues, userCacheParams)).toLong()
    }

    override fun upsertAll(userCacheParamsList: List<UserCacheParams>): List<User> {
        // An empty list returns at once, so no transaction is opened and nothing is logged.
        if (userCacheParamsList.isEmpty()) {
            return emptyList()
        }

        Logger.devt(PredefinedTag.DB, ">> UserDaoImpl::upsertAll() count: ${userCacheParamsList.size}")
        // A fresh list per call is handed to the task along with the params; the list returned by
        // the transaction is what the caller receives.
        val paramSet = mutableListOf<User>()

        return writer.transaction(
            UserCacheInsertTask(
                userCacheParamsList,
                paramSet,
                this,
            )
        )
    }

    override fun update(userCacheParams: UserCacheParams): Long {
        Logger.devt(
            PredefinedTag.DB,
            ">> UserDaoImpl::update() userId:[${userCacheParams.user.userId}]"
        )
        val user = userCacheParams.user
        val contentValues = buildContentValues(user, userCacheParams.updatedAt)

        // Overwrites only when all three hold: the stored row is older, its hash differs and the
        // id matches. Example: a row with user_updated_at 100 is replaced by updatedAt 150
        // carrying a different hash, but not by updatedAt 100 or 90, nor by 150 with the same
        // hash, and in those cases no row changes.
        val whereClause = "user_updated_at < ? AND NOT user_hash = ? AND user_id = ?"
        // Arguments must stay in the order of the three placeholders; a row whose user_hash is
        // NULL never matches, because NULL = ? yields NULL in SQL and NOT NULL is still NULL.
        val whereArgs = arrayOf(userCacheParams.updatedAt.toString(), user._dbHash.toString(), user.userId)
        val updateCount = update(getTableName(), contentValues, whereClause, whereArgs)

        // The count reported by the inherited update is returned as is, with no transaction around
        // this single statement.
        return updateCount
    }

    override fun updateAll(userCacheParamsList: List<UserCacheParams>): List<User> {
        // Same empty-list shortcut as upsertAll.
        if (userCacheParamsList.isEmpty()) {
            return emptyList()
        }

        Logger.devt(PredefinedTag.DB, ">> UserDaoImpl::updateAll() count: ${userCacheParamsList.size}")
        val paramSet = mutableListOf<User>()

        // The UserCacheUpdateLambda task runs inside one writer transaction with the params, a
        // fresh result list and this DAO; its return value becomes the result.
        return writer.transaction(UserCacheUpdateLambda(userCacheParamsList, paramSet, this))
    }

    /**
     * Builds the same User columns as buildContentValues, except that user_updated_at is always 0
     * because no UserCacheParams timestamp is at hand; a row written from these values therefore
     * passes the user_updated_at < ? test in update for any positive updatedAt, e.g. 0 < 150.
     */
    override fun toContentValues(content: User): ContentValues {
        // The columns are picked by the stored entity type, which is always User here.
        val contentClass: KClass<*> = User::class

        return ContentValues().apply {
            when (contentClass) {
                GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                    val group = content as BaseChannel

                    group.eitherGroupOrFeed { groupChannel ->
                        put("channel_url", groupChannel.url)
                    }

                    put("serialized_data", group.serialize())
                    put("channel_type", group.channelType.value)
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
                    put("notification_message_status", message.notificationMessageStatus.value)
                    put("custom_type", message.customType)
                    put("sender_user_id", message._sender?.userId.orEmpty())
                    put("message_type",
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
                    put("user_id", content.userId)
                    put("user_nickname", content.nickname)
                    put("user_plain_profile_url", content.plainProfileImageUrl)
                    put("user_require_auth", content.requireAuth)
                    put("user_updated_at", 0L)
                    put("user_hash", content._dbHash)
                    put("serialized_data", content.serialize())
                }
            }
        }
    }

    override fun cursorToEntity(cursor: Cursor): User? {
        // serialized_data is read before any branch and must be present in the cursor, or
        // getColumnIndexOrThrow throws IllegalArgumentException.
        val serializedData = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        val entityClass: KClass<*> = User::class

        return when (entityClass) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                BaseChannel.createInstanceFromSerializedData(serializedData)?.also { channel ->
                    val syncedOldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    val syncedLatest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))

                    if (syncedOldest > 0L && syncedLatest > 0L) {
                        val isPrevSyncDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1

                        channel.eitherGroupOrFeed { groupChannel ->
                            groupChannel.setSyncedRange(syncedOldest, syncedLatest, isPrevSyncDone)
                        }
                    } else {
                        channel.eitherGroupOrFeed { groupChannel ->
                            groupChannel.clearSyncedRange()
                        }
                    }

                    val rowId = try {
                        cursor.getLong(cursor.getColumnIndexOrThrow("rowid"))
                    } catch (e: IllegalStateException) {
                        Logger.dev("Failed to get rowId from cursor: ${Log.getStackTraceString(e)}")
                        null
                    } ?: return@also

                    channel._dbRowId = rowId
                }
                // A channel is never a User.
                null
            }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> {
                BaseMessage.buildFromSerializedData(serializedData)
                // A message is never a User.
                null
            }

            User::class, Sender::class, Member::class, RestrictedUser::class -> {
                // With entityClass fixed to User, this is the branch taken: the whole User comes
                // from the blob, and no other column of the row is consulted.
                User.buildFromSerializedData(serializedData)
            }

            else -> null
        }
    }

    override fun clear() {
        Logger.devt(PredefinedTag.DB, ">> UserDaoImpl::clear()")
        // A null where clause deletes every row in the table.
        delete(getTableName(), null, null)
    }
}
