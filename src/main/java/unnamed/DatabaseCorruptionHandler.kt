/*
 * Bridges Android's DatabaseErrorHandler to a SupportSQLiteOpenHelper callback: on corruption the
 * raw SQLiteDatabase is wrapped via the reference holder and forwarded, and a null database fails
 * at !!.
 */
package unnamed

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

class DatabaseCorruptionHandler(
    val callback: SupportSQLiteOpenHelper.Callback,
    val databaseHelper: FrameworkSQLiteOpenHelper.DBRefHolder
) : DatabaseErrorHandler {
    override fun onCorruption(dbObj: SQLiteDatabase?) {
        callback.onCorruption(
            FrameworkSQLiteOpenHelper.OpenHelper.getWrappedDb(databaseHelper, dbObj!!)
        )
    }
}
