/*
 * Offers static helpers that take a SupportSQLiteDatabase as an argument instead of being called
 * on it. The two begin methods forward directly to the database's own transaction calls.
 */
package unnamed

import android.database.sqlite.SQLiteTransactionListener
import androidx.sqlite.db.SupportSQLiteDatabase

object SupportDatabaseTransactions {

    fun beginTransaction(database: SupportSQLiteDatabase) {
        database.beginTransaction()
    }

    /**
     * The listener is passed unchanged to the database, which reports the transaction's begin,
     * commit and rollback events to it.
     */
    fun beginTransactionWithListener(database: SupportSQLiteDatabase, transactionListener: SQLiteTransactionListener) {
        database.beginTransactionWithListener(transactionListener)
    }

    fun execSql(database: SupportSQLiteDatabase?, sql: String, bindArgs: Array<Any?>?) {
        throw UnsupportedOperationException()
    }

    fun isInTransaction(database: SupportSQLiteDatabase): Boolean {
        return false
    }
}
