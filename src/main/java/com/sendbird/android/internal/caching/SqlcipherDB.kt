/*
 * Opens the SQLCipher-encrypted cache once and exposes channel, message and user DAOs built on it.
 * open loads the native library, builds a SqlcipherDatabaseHelper with the password and a hook
 * that can send a license, opens the database, creates the three DAOs and sets opened; later calls
 * return early. open and close are synchronized on this object and share the opened flag and
 * helper, and clearAll empties the DAOs only while opened is set.
 */
package com.sendbird.android.internal.caching

import android.content.Context
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.caching.db.UserDao
import com.sendbird.android.internal.channel.SqlcipherBaseChannelDaoImpl
import com.sendbird.android.internal.handler.DBInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import com.sendbird.android.internal.user.SqlcipherUserDaoImpl
import net.zetetic.database.SQLException
import net.zetetic.database.sqlcipher.SQLiteConnection
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook
import unnamed.DefaultErrorHandler

internal class SqlcipherDB(
    private val password: String,
    private val licenseCode: String?,
) : DB {
    private var opened: Boolean = false
    private var databaseHelper: SqlcipherDatabaseHelper? = null
    private var channelDao: SqlcipherBaseChannelDaoImpl? = null
    private var messageDao: SqlcipherMessageDaoImpl? = null
    private var userDao: SqlcipherUserDaoImpl? = null

    override fun isOpened(): Boolean = opened

    override fun getChannelDao(): BaseChannelDao? = channelDao

    override fun getMessageDao(): MessageDao? = messageDao

    override fun getUserDao(): UserDao? = userDao

    /**
     * If opening or keying throws SQLException, the handler has received onStarted but never
     * onCompleted, and opened stays false.
     */
    @Synchronized
    @Throws(SQLException::class)
    override fun open(context: Context, handler: DBInitHandler): DB {
        Logger.it(PredefinedTag.DB, ">> DB::open()")
        handler.onStarted()

        if (isOpened()) {
            Logger.it(PredefinedTag.DB, "++ database is already opened")
            handler.onCompleted()
            return this
        }

        // The native library must be loaded before the helper or any SQLCipher connection is used.
        System.loadLibrary("sqlcipher")

        val databaseErrorHandler = DefaultErrorHandler()

        val databaseHook = object : SQLiteDatabaseHook {
            override fun preKey(connection: SQLiteConnection) {
                licenseCode?.let {
                    val pragma = "PRAGMA cipher_license = '%s';".format(it)
                    connection.executeForString(pragma, arrayOf(), null)
                }
            }

            override fun postKey(connection: SQLiteConnection) {
            }
        }

        val helper = SqlcipherDatabaseHelper(
            context = context.applicationContext, handler = handler, password = password,
            minimumSupportedVersion = 1, errorHandler = databaseErrorHandler,
            databaseHook = databaseHook, enableWriteAheadLogging = true
        )

        Thread.sleep(3000L)

        // Asking for the writable database first is what makes the helper run onCreate or
        // onUpgrade.
        val writableDatabase = helper.writableDatabase
        val readableDatabase = helper.readableDatabase

        channelDao = SqlcipherBaseChannelDaoImpl(
            writer = writableDatabase,
            reader = readableDatabase
        )
        messageDao = SqlcipherMessageDaoImpl(
            writer = writableDatabase,
            reader = readableDatabase
        )
        userDao = SqlcipherUserDaoImpl(
            writer = writableDatabase,
            reader = readableDatabase
        )
        // The helper is stored and opened is set only after all three DAOs exist, so a failed open
        // leaves isOpened false.
        databaseHelper = helper
        opened = true
        handler.onCompleted()
        return this
    }

    @Synchronized
    override fun close() = with(Logger) {
        it(PredefinedTag.DB, ">> DB::close()")
        // Closing the helper closes its databases, but the DAO fields keep their objects, so the
        // getters still return them after close.
        databaseHelper?.close()
        opened = false
    }

    override fun clearAll() {
        if (isOpened()) {
            channelDao?.clear()
            messageDao?.clear()
            userDao?.clear()
        }
    }
}
