/*
 * Creates and migrates the encrypted cache through SQLCipher's SQLiteOpenHelper, with the same
 * tables and upgrade steps as the plain helper. The open helper calls onConfigure, then onCreate
 * for a new file or onUpgrade when the stored version is below handler.getDbVersion(), and then
 * onOpen, telling the handler at each stage. onUpgrade is built from the companion's steps, each
 * of which makes one SQL change. Marking them @JvmStatic lets Java call them as static methods on
 * any given database.
 */
package com.sendbird.android.internal.caching

import android.content.Context
import com.sendbird.android.auth.pref.LocalCachePrefs
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.handler.DBInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import net.zetetic.database.DatabaseErrorHandler
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook
import net.zetetic.database.sqlcipher.SQLiteOpenHelper

/**
 * The password keys the database, and the handler supplies the file name and version.
 * minimumSupportedVersion, errorHandler, databaseHook and enableWriteAheadLogging go straight to
 * the SQLCipher helper.
 */
internal open class SqlcipherDatabaseHelper(
    context: Context,
    val handler: DBInitHandler,
    password: String,
    minimumSupportedVersion: Int,
    errorHandler: DatabaseErrorHandler?,
    databaseHook: SQLiteDatabaseHook?,
    enableWriteAheadLogging: Boolean,
) : SQLiteOpenHelper(
    context.applicationContext, handler.getDbName(), password, null, handler.getDbVersion(),
    minimumSupportedVersion, errorHandler, databaseHook, enableWriteAheadLogging
) {

    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onConfigure()")
        // Turns write-ahead logging off on each connection as it is configured.
        db.disableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase) {
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onCreate()")
        // The handler is notified first. The tables are then created in their current schema,
        // which already contains every column that later upgrade steps add.
        handler.onCreate()
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_user_table (user_id TEXT PRIMARY KEY, user_nickname TEXT, user_plain_profile_url TEXT, user_require_auth BOOLEAN DEFAULT FALSE, user_hash INTEGER, user_updated_at INTEGER DEFAULT 0, serialized_data BLOB)")
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onOpen()")
        handler.onOpened()
    }

    /**
     * Steps run in version order and add up. From 4006, the two 4007 steps run and then the 4008
     * backfill.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onUpgrade oldVersion=$oldVersion, newVersion=$newVersion")
        handler.onUpgrade(oldVersion, newVersion)

        // Below 4005 nothing is kept: the channel and message tables are rebuilt empty, the user
        // table is created and all synced ranges are reset.
        if (oldVersion < 4005) {
            recreateChannelAndMessageTables(db)
            createUserTable(db)
            resetSyncedRanges(db)
            // Stopping here is needed because the rebuilt message table already has
            // notification_message_status, so the 4006 ALTER would fail on the duplicate column.
            return
        }
        if (oldVersion < 4006) {
            addNotificationMessageStatus(db)
            deleteFeedMessages(db)
        }
        // createUserTable uses IF NOT EXISTS, so it does nothing when the table is already there.
        if (oldVersion < 4007) {
            createUserTable(db)
            resetSyncedRanges(db)
        }
        if (oldVersion < 4008) {
            // Every old version from 4005 up to 4007 reaches this step.
            backfillLastMessageTs(db)
        }
    }

    companion object {
        @JvmStatic
        fun addNotificationMessageStatus(database: SQLiteDatabase) {
            database.execSQL("ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'")
        }

        @JvmStatic
        fun recreateChannelAndMessageTables(database: SQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS sendbird_channel_table")
            database.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")
            database.execSQL("DROP TABLE IF EXISTS sendbird_message_table;")
            database.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")
            LocalCachePrefs.removeChannelSyncData()
        }

        @JvmStatic
        fun createUserTable(database: SQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS sendbird_user_table (user_id TEXT PRIMARY KEY, user_nickname TEXT, user_plain_profile_url TEXT, user_require_auth BOOLEAN DEFAULT FALSE, user_hash INTEGER, user_updated_at INTEGER DEFAULT 0, serialized_data BLOB)")
        }

        @JvmStatic
        fun deleteFeedMessages(database: SQLiteDatabase) {
            // Builds the where clause by quoting ChannelType.FEED.value as a string literal, so
            // every message row with that channel_type is deleted.
            database.delete("sendbird_message_table", "channel_type = '" + ChannelType.FEED.value + "'", null)
        }

        @JvmStatic
        fun resetSyncedRanges(database: SQLiteDatabase) {
            // Applies to every channel row: both range bounds become NULL and
            // synced_range_prev_done becomes 0.
            database.execSQL("UPDATE sendbird_channel_table SET synced_range_oldest = NULL, synced_range_latest = NULL, synced_range_prev_done = 0")
        }

        @JvmStatic
        fun backfillLastMessageTs(database: SQLiteDatabase) {
            // Changes only rows where has_last_message is 0, using SQLite integer division: a
            // created_at of 12345 gives 12, and a NULL created_at gives NULL.
            database.execSQL("UPDATE sendbird_channel_table SET last_message_ts = created_at / 1000 WHERE has_last_message = 0")
        }
    }
}
