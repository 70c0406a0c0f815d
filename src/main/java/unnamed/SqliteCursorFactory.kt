/*
 * Builds SQLite cursors for framework queries, with the activity code choosing how arguments get
 * bound. Code 0 binds values from typed arrays held by an `a` object. Code 1 lets a
 * SupportSQLiteQuery bind itself through FrameworkSQLiteProgram. Any other code hands the whole
 * call to a SqliteCursorFunction.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import androidx.sqlite.driver.a

class SqliteCursorFactory(
    private val type: Any,
    private val activity: Int
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        database: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor = when (activity) {
        0 -> {
            type as a
            // A null query throws here.
            query!!
            val size = type.d.size
            // Position 0 is skipped because SQLite bind indexes start at 1. The code stored in d
            // at each position picks the array that supplies its value. An unmatched code binds
            // nothing.
            for (i in 1 until size) {
                when (type.d[i]) {
                    1 -> query.bindLong(i, type.e[i])
                    2 -> query.bindDouble(i, type.f[i])
                    3 -> query.bindString(i, type.g[i])
                    4 -> query.bindBlob(i, type.h[i])
                    5 -> query.bindNull(i)
                }
            }
            SQLiteCursor(driver, editTable, query)
        }
        1 -> {
            type as SupportSQLiteQuery
            type.bindTo(FrameworkSQLiteProgram(query!!))
            // The cursor wraps the same query that was just bound.
            SQLiteCursor(driver, editTable, query)
        }
        else -> {
            (type as SqliteCursorFunction).invoke(database, driver, editTable, query) as Cursor
        }
    }
}
