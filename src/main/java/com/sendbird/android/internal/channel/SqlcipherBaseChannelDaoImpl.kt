/*
 * Stores chat channels in one encrypted SQLCipher table, reading through the reader connection and
 * writing through the writer connection. Channels become rows through toContentValues and come
 * back through cursorToEntity, so any column change must match both conversions. Writes that touch
 * many rows run inside one cipherTransaction on the writer. Two helpers build raw SQL by hand,
 * doubling single quotes in custom types so that each type stays inside its SQL string literal.
 * The key "global" in those helpers lifts the custom-type filter.
 */
package com.sendbird.android.internal.channel

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.ChannelLoadFrom
import com.sendbird.android.internal.caching.cipherTransaction
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.SqlcipherContentProvider
import com.sendbird.android.internal.caching.toContentValues
import com.sendbird.android.internal.caching.toEntity
import com.sendbird.android.internal.constant.DbSet
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import kotlin.Pair
import net.zetetic.database.sqlcipher.SQLiteDatabase

@SuppressLint("Recycle")
internal class SqlcipherBaseChannelDaoImpl(writer: SQLiteDatabase, reader: SQLiteDatabase) :
    SqlcipherContentProvider<BaseChannel>(writer, reader), BaseChannelDao {
    override val tableName: String
        get() = channelTable

    private val channelTable = "sendbird_channel_table"

    // "global" selects every channel regardless of its custom type.
    private fun createCustomTypesQuery(customTypes: List<String>): String {
        // For example, ["a", "o'b"] yields SELECT channel_url, custom_type FROM
        // sendbird_channel_table WHERE custom_type IN ('a', 'o''b');, while ["global", "a"] or an
        // empty list yields the bare SELECT with no WHERE.
        val containsGlobal = customTypes.contains("global")
        val specificTypes = customTypes.toMutableList()
        specificTypes.remove("global")
        return buildString {
            append("SELECT channel_url, custom_type FROM sendbird_channel_table ")
            if (!containsGlobal && specificTypes.isNotEmpty()) {
                append("WHERE custom_type IN (")
                append(specificTypes.joinToString(", ") { "'${it.replace("'", "''")}'" })
                append(");")
            }
        }
    }

    // Clears the last message of every channel whose last message is not newer than the purge offset
    // of its custom type, or of the "global" entry.
    private fun createResetLastMessageQuery(messagePurgeOffset: Map<String, Long>): String {
        // For {"a": 100, "global": 50}, CASE takes the first matching WHEN. A channel of type "a"
        // with last_message_ts 75 matches the "a" branch, and one with 30 is reset by either
        // branch. The "global" branch has no custom_type test, so it also covers the listed types.
        val containsGlobal = messagePurgeOffset.containsKey("global")
        val customTypes = messagePurgeOffset.keys.toMutableList()
        customTypes.remove("global")
        return buildString {
            append("UPDATE sendbird_channel_table SET has_last_message = CASE ")
            customTypes.forEach { customType ->
                messagePurgeOffset[customType]?.let { offset ->
                    append("WHEN custom_type = '${customType.replace("'", "''")}' AND last_message_ts <= $offset THEN 0 ")
                }
            }
            messagePurgeOffset["global"]?.let { offset ->
                append("WHEN last_message_ts <= $offset THEN 0 ")
            }
            // Both SET expressions read the row's values from before the update, so the second
            // CASE still tests the old last_message_ts even though has_last_message is assigned
            // first.
            append("ELSE has_last_message END, last_message_ts = CASE ")
            customTypes.forEach { customType ->
                messagePurgeOffset[customType]?.let { offset ->
                    append("WHEN custom_type = '${customType.replace("'", "''")}' AND last_message_ts <= $offset THEN created_at / 1000 ")
                }
            }
            messagePurgeOffset["global"]?.let { offset ->
                append("WHEN last_message_ts <= $offset THEN created_at / 1000 ")
            }
            append("ELSE last_message_ts END WHERE has_last_message = 1 ")
            // Without a "global" key, only rows whose custom type is a key of the map are touched.
            if (!containsGlobal) {
                append("AND custom_type IN (")
                append(customTypes.joinToString(", ") { "'${it.replace("'", "''")}'" })
                append(");")
            }
        }
    }

    override fun clear() {
        // A null where clause deletes every row in the table.
        delete("sendbird_channel_table", null, null)
    }

    override fun count(): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::count()")
        // Every row is fetched only to count it. The cursor is closed by use, and a null cursor
        // counts as 0.
        val query = query("sendbird_channel_table", null, null, null, null, null)
        return query?.use { it.count } ?: 0
    }

    override fun delete(channelUrl: String): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::delete(), channelUrl=$channelUrl}")
        return delete("sendbird_channel_table", "channel_url = ?", arrayOf(channelUrl))
    }

    override fun deleteAll(channelUrls: List<String>): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::deleteAll(), size=${channelUrls.size}")
        // An empty list returns 0 without opening a transaction.
        return if (channelUrls.isEmpty()) {
            0
        } else {
            var totalUpdatedRows = 0
            this.writer.cipherTransaction {
                // The total is the sum of rows removed by each per-URL delete. A URL given twice
                // adds 0 the second time, because its row is already gone.
                totalUpdatedRows = channelUrls.sumOf {
                    t -> this@SqlcipherBaseChannelDaoImpl.delete(t)
                }
                totalUpdatedRows
            }
        }
    }

    override fun fetchAll(): List<BaseChannel> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::fetchAll()")
        val list = ArrayList<BaseChannel>()
        return this.reader.cipherTransaction {
            // If the cursor is null, the empty list is returned. Rows that cursorToEntity cannot
            // map to a channel are skipped.
            query("sendbird_channel_table", DbSet.CHANNEL_COLUMNS_SERIALIZE, null, null, null)?.use {
                list.clear()
                while (it.moveToNext()) {
                    val entity = cursorToEntity(it)
                    if (entity != null) {
                        list.add(entity)
                    }
                }
                list
            } ?: list
        }
    }

    override fun get(channelUrl: String): BaseChannel? {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::get(), channelUrl=$channelUrl")
        return query("sendbird_channel_table", DbSet.CHANNEL_COLUMNS_SERIALIZE, "channel_url = ?", arrayOf(channelUrl), null)?.use {
            // An empty result gives null. If several rows share the URL, only the first is mapped.
            if (!it.moveToFirst()) {
                return null
            }
            this.cursorToEntity(it)
        }
    }

    override fun hasChannel(channelUrl: String): Boolean {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::hasChannel(), channelUrl=$channelUrl")
        query("sendbird_channel_table", null, "channel_url = ?", arrayOf(channelUrl), null)?.use {
            // Returns true when at least one row matches. A null cursor gives false.
            return it.count > 0
        }
        return false
    }

    override fun loadChannelUrls(customTypes: List<String>): List<Pair<String, String>> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::loadChannelUrls(), customTypes=$customTypes")
        // The early return matters because createCustomTypesQuery would turn an empty list into an
        // unfiltered SELECT over every channel.
        if (customTypes.isEmpty()) {
            return emptyList()
        }
        return this.reader.cipherTransaction {
            val channelUrls = ArrayList<Pair<String, String>>()
            reader.rawQuery(createCustomTypesQuery(customTypes), emptyArray<String>())?.use {
                while (it.moveToNext()) {
                    val channelUrl = it.getString(it.getColumnIndexOrThrow("channel_url"))
                    val customType = it.getString(it.getColumnIndexOrThrow("custom_type"))
                    // Each pair holds the channel URL first and its custom type second.
                    channelUrls.add(Pair(channelUrl, customType))
                }
            }
            channelUrls
        }
    }

    @Throws(SendbirdException::class)
    override fun loadChannels(query: GroupChannelListQuery, base: ChannelLoadFrom?): List<GroupChannel> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::loadChannels(${query.order}), count: ${query.limit}, base: $base")
        val loadedChannels = ArrayList<GroupChannel>()

        return this.reader.cipherTransaction {
            // Rows are read in cursor order. Only the query limit shapes the result; its order and
            // base are only logged here.
            this@SqlcipherBaseChannelDaoImpl.query("sendbird_channel_table", DbSet.CHANNEL_COLUMNS_SERIALIZE, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // The safe cast also drops rows that map to null, as well as any channel that
                    // is not a GroupChannel.
                    val channel = cursorToEntity(cursor) as? GroupChannel ?: continue
                    loadedChannels.add(channel)
                    // The check runs after each add, so a limit of 0 or less still returns the
                    // first group channel found.
                    if (loadedChannels.size >= query.limit) {
                        break
                    }
                }
            }
            loadedChannels
        }
    }

    override fun resetLastMessage(messagePurgeOffset: MutableMap<String, Long>) {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::resetLastMessage(), messagePurgeOffset=$messagePurgeOffset")
        // An empty map would build CASE clauses with no WHEN branch, so the method returns before
        // any SQL is built.
        if (messagePurgeOffset.isEmpty()) {
            return
        }
        this.writer.cipherTransaction {
            writer.execSQL(createResetLastMessageQuery(messagePurgeOffset))
        }
    }

    override fun upsert(channel: BaseChannel): Long {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::upsert() ${channel.url}")

        // Open channels are never written, and the method reports row id 0 for them.
        if (channel is OpenChannel) {
            return 0L
        }

        val values = toContentValues(channel)
        return try {
            // On a successful insert, the new row id is stored on the channel so that later
            // fallback updates can report it.
            insertOrThrow("sendbird_channel_table", values).also {
                channel._dbRowId = it
            }
        } catch (e: SQLException) {
            // Any SQLException from the insert falls back to an update matched on channel_url. The
            // returned id is whatever was last stored on the channel object, or 0 if none was
            // stored.
            update("sendbird_channel_table", values, "channel_url = ?", arrayOf(channel.url))
            channel._dbRowId ?: 0L
        }
    }

    override fun upsertAll(channels: Collection<BaseChannel>): Boolean {
        // An empty collection returns false without opening a transaction.
        if (channels.isEmpty()) {
            return false
        }

        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::upsertAll(). channels: ${channels.size}")
        // All upserts share one writer transaction. The result is true once the loop finishes,
        // whatever each upsert returned.
        return this.writer.cipherTransaction {
            channels.forEach {
                upsert(it)
            }
            true
        }
    }

    /**
     * fetchAll, get and loadChannels all map rows through this method, so a null result makes them
     * skip the row or return null.
     */
    override fun cursorToEntity(cursor: Cursor): BaseChannel? = cursor.toEntity()

    override fun toContentValues(content: BaseChannel): ContentValues = content.toContentValues()
}
