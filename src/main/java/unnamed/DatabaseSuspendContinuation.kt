package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

// Holds the state saved while a DatabaseRepository call is suspended.
class DatabaseSuspendContinuation(
    val repository: DatabaseRepository
) {
    /**
     * Fields holding what the call needs after it resumes; label records which suspension point to
     * continue from.
     */
    var source: DatabaseRepository? = null

    var database: SupportSQLiteDatabase? = null

    var result: Any? = null

    var label: Int = 0
}
